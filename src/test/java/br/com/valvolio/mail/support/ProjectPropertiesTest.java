/*
 * Checks that ProjectProperties loads the mail configuration file into a MailJava and also answers
 * lookups of single keys, comparing against the values of the test configuration.
 */
package br.com.valvolio.mail.support;

import static org.junit.Assert.*;

import br.com.valvolio.mail.mail.MailJava;

import org.junit.Test;

/**
 * Runs from the exploded webapp, where ./WEB-INF/classes/br/com/valvolio/vendaweb/properties/MAIL.INI
 * resolves.
 */
public class ProjectPropertiesTest {

	@Test
	public void mailIniIsReadIntoMailJavaAndByKey() {
		MailJava mailJava = ProjectProperties.getConfiguracoesEmail();
		assertEquals("localhost", mailJava.getSmtpHostMail());
		assertTrue(mailJava.getSmtpPortMail().matches("\\d+"));
		assertEquals("false", mailJava.getSmtpAuth());
		assertEquals("false", mailJava.getSmtpStarttls());
		assertEquals("test.user@mail.example", mailJava.getUserMail());
		assertEquals("test.user@mail.example", mailJava.getFromNameMail());
		assertEquals("", mailJava.getPassMail());
		assertEquals("UTF-8", mailJava.getCharsetMail());

		// getProperty reads the same file by raw key: mail.porta holds the port, and an unknown
		// key yields null rather than an exception.
		assertEquals(mailJava.getSmtpPortMail(), ProjectProperties.getProperty("mail.porta"));
		assertNull(ProjectProperties.getProperty("mail.absent"));
	}
}
