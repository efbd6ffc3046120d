/*
 * Implements Aplicativo data access over iBATIS through Spring's SqlMapClientTemplate, naming each
 * mapped statement Aplicativo.insert, update, delete, select, list or count. Paged listing runs
 * the count statement first, records the total on the criteria's Paging, then runs the list
 * statement for one window of rows. The parent-prefixed setters hand a client, template or data
 * source to the inherited support class.
 */
package br.com.valvolio.mail.dao.ibatis;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.dao.AplicativoDao;
import br.com.valvolio.mail.domain.Aplicativo;
import br.com.valvolio.mail.util.Paging;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;
import org.springframework.util.Assert;

public class AplicativoDaoImpl extends SqlMapClientDaoSupport implements
		AplicativoDao {

	public void insert(Aplicativo aplicativo) throws DataAccessException {
		getSqlMapClientTemplate().insert("Aplicativo.insert", aplicativo);
	}

	public int update(Aplicativo aplicativo) throws DataAccessException {
		// The template throws when the statement affects any number of rows other than this, so
		// the returned value is always 1.
		int requiredRowsAffected = 1;
		getSqlMapClientTemplate().update("Aplicativo.update", aplicativo,
				requiredRowsAffected);
		return requiredRowsAffected;
	}

	public int delete(Long id) throws DataAccessException {
		int requiredRowsAffected = 1;
		getSqlMapClientTemplate().delete("Aplicativo.delete", id,
				requiredRowsAffected);
		return requiredRowsAffected;
	}

	public Aplicativo select(Long id) throws DataAccessException {
		return (Aplicativo) getSqlMapClientTemplate().queryForObject(
				"Aplicativo.select", id);
	}

	@SuppressWarnings("unchecked")
	public List<Aplicativo> list(AplicativoCriteria aplicativoCriteria)
			throws DataAccessException {
		Assert
				.notNull(aplicativoCriteria, "aplicativoCriteria must not be null");
		return getSqlMapClientTemplate().queryForList("Aplicativo.list",
				aplicativoCriteria);
	}

	@SuppressWarnings("unchecked")
	public List<Aplicativo> listOnPage(AplicativoCriteria aplicativoCriteria)
			throws DataAccessException {
		Assert
				.notNull(aplicativoCriteria, "aplicativoCriteria must not be null");
		Assert.notNull(aplicativoCriteria.getPaging(),
				"paging must not be null");

		// The caller's Paging object is changed here: its total comes from the count statement
		// before the page bounds are read.
		int totalResults = this.count(aplicativoCriteria);

		Paging paging = aplicativoCriteria.getPaging();
		paging.setTotalResults(totalResults);

		// iBATIS skips getFirstResult rows and returns at most getMaxResults.
		return getSqlMapClientTemplate().queryForList("Aplicativo.list",
				aplicativoCriteria, paging.getFirstResult(),
				paging.getMaxResults());
	}

	public int count(AplicativoCriteria aplicativoCriteria)
			throws DataAccessException {
		Assert
				.notNull(aplicativoCriteria, "aplicativoCriteria must not be null");
		// The count statement's result is cast to Integer and unboxed.
		return (Integer) getSqlMapClientTemplate().queryForObject(
				"Aplicativo.count", aplicativoCriteria);
	}
	
	/**
	 * Passes the data source to the inherited setDataSource.
	 */
	public void setDataSorce(DataSource dataSource){
		super.setDataSource(dataSource);		
	}
	
	public void setParentSqlMapClient(SqlMapClient sqlMapClient){
		super.setSqlMapClient(sqlMapClient);
	}
	
	public void setParentSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate){
		super.setSqlMapClientTemplate(sqlMapClientTemplate);
	}
}
