/*
 * A bean for one email record. Every field is a boxed type or a reference, so each one can be null
 * where a plain int or boolean could not. MailServletTest binds the seven fields other than id
 * from form text, converting tentativas, enviado, dataCriacao and idAplicativo, and rejects each
 * one that is left empty.
 */
package br.com.valvolio.mail.domain;

import java.util.Date;

public class Email {
	private Long id;
	private String destinatario;
	private String assunto;
	private String corpo;
	private Integer tentativas;
	private Boolean enviado;
	private Date dataCriacao;
	/**
	 * Only a Long. Nothing here ties it to an Aplicativo, and the web tests store values that
	 * match no aplicativo row.
	 */
	private Long idAplicativo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDestinatario() {
		return destinatario;
	}

	public void setDestinatario(String destinatario) {
		this.destinatario = destinatario;
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public String getCorpo() {
		return corpo;
	}

	public void setCorpo(String corpo) {
		this.corpo = corpo;
	}

	public Integer getTentativas() {
		return tentativas;
	}

	public void setTentativas(Integer tentativas) {
		this.tentativas = tentativas;
	}

	public Boolean getEnviado() {
		return enviado;
	}

	public void setEnviado(Boolean enviado) {
		this.enviado = enviado;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Long getIdAplicativo() {
		return idAplicativo;
	}

	public void setIdAplicativo(Long idAplicativo) {
		this.idAplicativo = idAplicativo;
	}
}
