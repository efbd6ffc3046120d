/*
 * Runs a background thread that sends a plain-text message once per second through the mail
 * Session found by a JNDI lookup. A single shared instance holds the thread. getInstance performs
 * the lookup once, and either main or afterPropertiesSet starts the thread. After that, run loops
 * until it is interrupted or continueLoop is false.
 */
package br.com.valvolio.mail.controller;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class MailController extends Thread implements
		ApplicationContextAware, InitializingBean {
	/**
	 * Pass counter, read and raised only in run.
	 */
	private Integer runned = 0;
	private static MailController instance = null;
	private static Context initCtx;
	private static Context envCtx;
	private static Session session;
	private static Boolean continueLoop = true;

	public static void main(String[] args) {
		MailController thread = MailController.getInstance();
		thread.start();
	}

	private MailController() {

	}

	/**
	 * Lazily builds the instance and looks up the Session under java:comp/env. A NamingException
	 * is printed, and the instance is still returned with session left null.
	 */
	public static MailController getInstance() {
		if (instance == null) {
			instance = new MailController();
			try {
				initCtx = new InitialContext();
				envCtx = (Context) initCtx.lookup("java:comp/env");
				session = (Session) envCtx.lookup("mail/Session");

			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	/**
	 * Each pass raises runned, sends one message whose subject and body carry that count, then
	 * sleeps one second. An interrupt during that sleep ends the thread.
	 */
	public void run() {
		do {
			runned++;
			System.out.println("Mail Controller running " + runned);
			Message message = new MimeMessage(session);
			try {
				message.setFrom(new InternetAddress("test.user@mail.example"));
				InternetAddress[] to = new InternetAddress[1];
				to[0] = new InternetAddress("test.user@mail.example");
				message.setRecipients(Message.RecipientType.TO, to);

				message.setSubject("Testando " + runned);
				message.setContent("Testando body " + runned, "text/plain");
				// A send failure is only printed, so the loop carries on to the next pass.
				Transport.send(message);
			} catch (MessagingException e1) {
				e1.printStackTrace();
			}
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				// An interrupt, e.g. at shutdown, ends the thread.
				return;
			}
			// A later pass runs in this loop, only while continueLoop is true.
		} while (continueLoop);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		MailController thread = MailController.getInstance();
		thread.start();
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {

	}

}
