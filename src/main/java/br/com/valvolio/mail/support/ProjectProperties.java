/*
 * Loads mail settings once from the MAIL.INI properties file into a lazily created singleton and
 * exposes them as single lookups or as a filled MailJava object. getInstance is synchronized, so
 * concurrent first calls create only one instance and read the file once; every static accessor
 * goes through it.
 */
package br.com.valvolio.mail.support;

import br.com.valvolio.mail.mail.MailJava;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Properties;

public final class ProjectProperties {
	/* Variaveis estaticas */
	private static ProjectProperties projectPropertiesHolder;
	/* Properties */
	private Properties projectProperties = null;
	private Properties mailProperties = null;

	private ProjectProperties(){
		if (mailProperties == null) mailProperties = loadFile("MAIL.INI");
	}

	public static synchronized ProjectProperties getInstance() {
		if (projectPropertiesHolder == null) {
			projectPropertiesHolder = new ProjectProperties();
		}
		return projectPropertiesHolder;
	}

	// Retorna Valores de Properties
	public static String getProperty(String key){
		// Returns null when the key is absent from the file.
		return ProjectProperties.getInstance().mailProperties.getProperty(key);
	}

	public static MailJava getConfiguracoesEmail(){
		// A new MailJava is built on each call from eight keys; an absent key passes null to its
		// setter.
		MailJava mj = new MailJava();

		mj.setSmtpHostMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.smtp"));
		mj.setSmtpPortMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.porta"));
		mj.setSmtpAuth(ProjectProperties.getInstance().mailProperties.getProperty("mail.autenticacao"));
		mj.setSmtpStarttls(ProjectProperties.getInstance().mailProperties.getProperty("mail.ttls"));
		mj.setUserMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.usuario"));
		mj.setFromNameMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.remetente"));
		mj.setPassMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.senha"));
		mj.setCharsetMail(ProjectProperties.getInstance().mailProperties.getProperty("mail.charset"));
		
		return mj;
	}

	// Carrega arquivos Properties
	private Properties loadFile(String name) {
		Properties properties;
		try {
			properties = new Properties();
			// The path is relative, so it resolves against the JVM's working directory rather than
			// the classpath; try-with-resources closes the stream even when load fails.
			try (FileInputStream in = new FileInputStream("./WEB-INF/classes/br/com/valvolio/vendaweb/properties/"+ name)) {
				properties.load(in);
			}
			return properties;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
