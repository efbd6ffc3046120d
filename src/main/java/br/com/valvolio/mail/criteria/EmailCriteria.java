package br.com.valvolio.mail.criteria;

import br.com.valvolio.mail.util.Paging;

/**
 * Bound from the request; paging.page and paging.pageSize choose the page to show.
 */
public class EmailCriteria {
	private Paging paging = new Paging();

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}
}
