/*
 * A bean for one aplicativo record: a Long id, which the web tests expect insert to fill in, plus
 * descricao and codigo as text.
 */
package br.com.valvolio.mail.domain;

public class Aplicativo {
	private Long id;
	private String descricao;
	private String codigo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
}
