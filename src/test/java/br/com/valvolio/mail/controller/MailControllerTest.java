/*
 * Runs MailController.main against an in-process GreenMail SMTP server and checks the first
 * messages it sends. It then checks that the mail thread repeats its work without nesting run
 * calls and that it stops when interrupted.
 */
package br.com.valvolio.mail.controller;

import static org.junit.Assert.*;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailControllerTest {

	@Test
	public void mainSendsCountedMessagesThroughTheDefaultSession() throws Exception {
		GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		greenMail.start();
		// mail.smtp.host and mail.smtp.port are the JavaMail keys for the SMTP server. Setting
		// them system-wide points the default session at GreenMail's dynamic port.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));

		MailController.main(new String[0]);

		assertTrue(greenMail.waitForIncomingEmail(5000, 2));
		assertEquals("Testando 1", greenMail.getReceivedMessages()[0].getSubject());
		assertEquals("Testando 2", greenMail.getReceivedMessages()[1].getSubject());
		assertEquals("test.user@mail.example", greenMail.getReceivedMessages()[0].getAllRecipients()[0].toString());

		// Each later pass runs in the same frame, and an interrupt ends the thread.
		assertTrue(greenMail.waitForIncomingEmail(5000, 3));
		MailController thread = MailController.getInstance();
		int runFrames = 0;
		// Counts run frames on the thread's own stack. A run that called itself for each pass
		// would leave several frames, while a loop leaves one.
		for (StackTraceElement frame : thread.getStackTrace()) {
			if (frame.getClassName().equals(MailController.class.getName()) && frame.getMethodName().equals("run")) {
				runFrames++;
			}
		}
		assertEquals(1, runFrames);
		thread.interrupt();
		thread.join(5000);
		assertFalse(thread.isAlive());
		greenMail.stop();
	}
}
