/*
 * Declares insert, select, update and delete for Aplicativo records plus two criteria-driven
 * listings; update and delete return an int row count.
 */
package br.com.valvolio.mail.service;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.domain.Aplicativo;

import java.util.List;

public interface AplicativoService {

	public void insert(Aplicativo aplicativo);

	public int update(Aplicativo aplicativo);

	public int delete(Long id);

	public Aplicativo select(Long id);

	public List<Aplicativo> list(AplicativoCriteria criteria);

	public List<Aplicativo> listOnPage(AplicativoCriteria criteria);
}
