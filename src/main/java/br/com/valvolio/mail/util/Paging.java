package br.com.valvolio.mail.util;

/**
 * One page of a list: page counts from 1; totalResults is set by the DAO's listOnPage.
 */
public class Paging {
	private int page = 1;
	private int pageSize = 10;
	private int totalResults;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(int totalResults) {
		this.totalResults = totalResults;
	}

	public int getFirstResult() {
		return (page - 1) * pageSize;
	}

	public int getMaxResults() {
		return pageSize;
	}
}
