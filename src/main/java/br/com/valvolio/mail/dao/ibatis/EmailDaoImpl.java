/*
 * Implements Email data access with iBATIS through Spring's SqlMapClientTemplate, using the
 * Email-prefixed mapped statements for each operation. Update and delete demand exactly one
 * affected row. Paged listing counts first, stores the total on the criteria's Paging, then
 * fetches one window.
 */
package br.com.valvolio.mail.dao.ibatis;

import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.dao.EmailDao;
import br.com.valvolio.mail.domain.Email;
import br.com.valvolio.mail.util.Paging;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;
import org.springframework.util.Assert;

public class EmailDaoImpl extends SqlMapClientDaoSupport implements EmailDao {

	public void insert(Email email) throws DataAccessException {
		getSqlMapClientTemplate().insert("Email.insert", email);
	}

	public int update(Email email) throws DataAccessException {
		// A mismatched row count makes the template throw, so only 1 is ever returned.
		int requiredRowsAffected = 1;
		getSqlMapClientTemplate().update("Email.update", email,
				requiredRowsAffected);
		return requiredRowsAffected;
	}

	public int delete(Long id) throws DataAccessException {
		// Deleting an id with no row throws rather than returning 0.
		int requiredRowsAffected = 1;
		getSqlMapClientTemplate().delete("Email.delete", id,
				requiredRowsAffected);
		return requiredRowsAffected;
	}

	public Email select(Long id) throws DataAccessException {
		return (Email) getSqlMapClientTemplate().queryForObject(
				"Email.select", id);
	}

	@SuppressWarnings("unchecked")
	public List<Email> list(EmailCriteria emailCriteria)
			throws DataAccessException {
		Assert.notNull(emailCriteria, "emailCriteria must not be null");
		return getSqlMapClientTemplate().queryForList("Email.list",
				emailCriteria);
	}

	@SuppressWarnings("unchecked")
	public List<Email> listOnPage(EmailCriteria emailCriteria)
			throws DataAccessException {
		Assert.notNull(emailCriteria, "emailCriteria must not be null");
		Assert.notNull(emailCriteria.getPaging(), "paging must not be null");
		// Counting comes first so that the caller's Paging holds the total before its first result
		// and size are read.
		int totalResults = this.count(emailCriteria);
		Paging paging = emailCriteria.getPaging();
		paging.setTotalResults(totalResults);
		// Rows before getFirstResult are skipped, and at most getMaxResults are returned.
		return getSqlMapClientTemplate().queryForList("Email.list",
				emailCriteria, paging.getFirstResult(), paging.getMaxResults());
	}

	public int count(EmailCriteria emailCriteria) throws DataAccessException {
		Assert.notNull(emailCriteria, "emailCriteria must not be null");
		// Returns the count statement's result unboxed from Integer.
		return (Integer) getSqlMapClientTemplate().queryForObject(
				"Email.count", emailCriteria);
	}
	
	public void setDataSorce(DataSource dataSource){
		super.setDataSource(dataSource);
	}
	
	/**
	 * Hands the client to the inherited setSqlMapClient under this name.
	 */
	public void setParentSqlMapClient(SqlMapClient sqlMapClient){
		super.setSqlMapClient(sqlMapClient);
	}
	
	public void setParentSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate){
		super.setSqlMapClientTemplate(sqlMapClientTemplate);
	}

}
