/*
 * Implements EmailService as a thin layer over an EmailDao, which must be set through setEmailDao
 * before any other call. Update and delete select by id first and return 0 without writing when
 * nothing is found; otherwise they return the DAO's count.
 */
package br.com.valvolio.mail.service.impl;

import br.com.valvolio.mail.base.Service;
import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.dao.EmailDao;
import br.com.valvolio.mail.domain.Email;
import br.com.valvolio.mail.service.EmailService;

import java.util.List;

public class EmailServiceImpl extends Service implements EmailService {

	private EmailDao emailDao;

	public void setEmailDao(EmailDao emailDao) {
		this.emailDao = emailDao;
	}

	public void insert(Email email) {
		emailDao.insert(email);
	}

	public int update(Email email) {
		int actualRowsAffected = 0;
		if (emailDao.select(email.getId()) != null) {
			actualRowsAffected = emailDao.update(email);
		}
		return actualRowsAffected;
	}

	public int delete(Long id) {
		int actualRowsAffected = 0;
		// A null from select, for example for an id that was already deleted, keeps the count at
		// 0.
		if (emailDao.select(id) != null) {
			actualRowsAffected = emailDao.delete(id);
		}
		return actualRowsAffected;
	}

	public Email select(Long id) {
		return emailDao.select(id);
	}

	public List<Email> list(EmailCriteria emailCriteria) {
		return emailDao.list(emailCriteria);
	}

	public List<Email> listOnPage(EmailCriteria emailCriteria) {
		return emailDao.listOnPage(emailCriteria);
	}
}
