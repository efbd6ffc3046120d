/*
 * Implements AplicativoService by handing each call to an AplicativoDao, which must be set through
 * setAplicativoDao before any other method runs. Insert, select and the two listings pass straight
 * through. Update and delete first look the record up by id and call the DAO's write method only
 * when that lookup returns non-null.
 */
package br.com.valvolio.mail.service.impl;

import br.com.valvolio.mail.base.Service;
import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.dao.AplicativoDao;
import br.com.valvolio.mail.domain.Aplicativo;
import br.com.valvolio.mail.service.AplicativoService;

import java.util.List;

public class AplicativoServiceImpl extends Service implements AplicativoService {

	private AplicativoDao aplicativoDao;

	public void setAplicativoDao(AplicativoDao aplicativoDao) {
		this.aplicativoDao = aplicativoDao;
	}

	public void insert(Aplicativo aplicativo) {
		aplicativoDao.insert(aplicativo);
	}

	public int update(Aplicativo aplicativo) {
		int actualRowsAffected = 0;
		// If the id finds no record, 0 is returned and the DAO update is never called.
		if (aplicativoDao.select(aplicativo.getId()) != null) {
			actualRowsAffected = aplicativoDao.update(aplicativo);
		}
		return actualRowsAffected;
	}

	public int delete(Long id) {
		int actualRowsAffected = 0;
		if (aplicativoDao.select(id) != null) {
			actualRowsAffected = aplicativoDao.delete(id);
		}
		return actualRowsAffected;
	}

	public Aplicativo select(Long id) {
		return aplicativoDao.select(id);
	}

	public List<Aplicativo> list(AplicativoCriteria aplicativoCriteria) {
		return aplicativoDao.list(aplicativoCriteria);
	}

	public List<Aplicativo> listOnPage(AplicativoCriteria aplicativoCriteria) {
		return aplicativoDao.listOnPage(aplicativoCriteria);
	}
}
