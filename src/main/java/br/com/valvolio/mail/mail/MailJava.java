/*
 * A plain bean with one String per setting and no parsing or checks. Settings that are numbers or
 * switches, such as smtpPortMail, smtpAuth and smtpStarttls, stay as text, so any code that reads
 * them must convert them.
 */
package br.com.valvolio.mail.mail;

/**
 * The mail settings read from MAIL.INI by ProjectProperties.getConfiguracoesEmail.
 */
public class MailJava {
	private String smtpHostMail;
	/**
	 * Kept as text. ProjectPropertiesTest only requires digits here, and it checks that the same
	 * value can be read by the key mail.porta.
	 */
	private String smtpPortMail;
	/**
	 * Text, not a boolean. The test configuration gives the word false for both this field and
	 * smtpStarttls.
	 */
	private String smtpAuth;
	private String smtpStarttls;
	private String userMail;
	private String fromNameMail;
	private String passMail;
	/**
	 * A charset name as text; UTF-8 in the test configuration.
	 */
	private String charsetMail;

	public String getSmtpHostMail() {
		return smtpHostMail;
	}

	public void setSmtpHostMail(String smtpHostMail) {
		this.smtpHostMail = smtpHostMail;
	}

	public String getSmtpPortMail() {
		return smtpPortMail;
	}

	public void setSmtpPortMail(String smtpPortMail) {
		this.smtpPortMail = smtpPortMail;
	}

	public String getSmtpAuth() {
		return smtpAuth;
	}

	public void setSmtpAuth(String smtpAuth) {
		this.smtpAuth = smtpAuth;
	}

	public String getSmtpStarttls() {
		return smtpStarttls;
	}

	public void setSmtpStarttls(String smtpStarttls) {
		this.smtpStarttls = smtpStarttls;
	}

	public String getUserMail() {
		return userMail;
	}

	public void setUserMail(String userMail) {
		this.userMail = userMail;
	}

	public String getFromNameMail() {
		return fromNameMail;
	}

	public void setFromNameMail(String fromNameMail) {
		this.fromNameMail = fromNameMail;
	}

	public String getPassMail() {
		return passMail;
	}

	public void setPassMail(String passMail) {
		this.passMail = passMail;
	}

	public String getCharsetMail() {
		return charsetMail;
	}

	public void setCharsetMail(String charsetMail) {
		this.charsetMail = charsetMail;
	}
}
