/*
 * Data access contract for Email records: insert, select, update and delete by id, plus list,
 * paged list and count by criteria.
 */
package br.com.valvolio.mail.dao;

import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.domain.Email;

import java.util.List;

import org.springframework.dao.DataAccessException;

public interface EmailDao {

	void insert(Email email) throws DataAccessException;

	int update(Email email) throws DataAccessException;

	int delete(Long id) throws DataAccessException;

	Email select(Long id) throws DataAccessException;

	List<Email> list(EmailCriteria emailCriteria) throws DataAccessException;

	/**
	 * Returns one page of matches, as set by the criteria's paging.
	 */
	List<Email> listOnPage(EmailCriteria emailCriteria)
			throws DataAccessException;

	int count(EmailCriteria emailCriteria) throws DataAccessException;

}
