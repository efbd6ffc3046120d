/*
 * Declares insert, select, update and delete for Email records, plus list and listOnPage, both
 * taking an EmailCriteria; update and delete return an int.
 */
package br.com.valvolio.mail.service;

import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.domain.Email;

import java.util.List;

public interface EmailService {

	public void insert(Email email);

	public int update(Email email);

	public int delete(Long id);

	public Email select(Long id);

	public List<Email> list(EmailCriteria criteria);

	public List<Email> listOnPage(EmailCriteria criteria);
}
