/*
 * Data access contract for Aplicativo records: create, read, update and delete by id, plus
 * filtered listing, paged listing and counting by criteria.
 */
package br.com.valvolio.mail.dao;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.domain.Aplicativo;

import java.util.List;

import org.springframework.dao.DataAccessException;

public interface AplicativoDao {

	void insert(Aplicativo aplicativo) throws DataAccessException;

	int update(Aplicativo aplicativo) throws DataAccessException;

	int delete(Long id) throws DataAccessException;

	Aplicativo select(Long id) throws DataAccessException;

	List<Aplicativo> list(AplicativoCriteria aplicativoCriteria)
			throws DataAccessException;

	/**
	 * Returns one page of the criteria's matches, as set by the paging the criteria carries.
	 */
	List<Aplicativo> listOnPage(AplicativoCriteria aplicativoCriteria)
			throws DataAccessException;

	int count(AplicativoCriteria aplicativoCriteria) throws DataAccessException;
}
