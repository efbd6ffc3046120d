package br.com.valvolio.mail.logging;

import org.aopalliance.intercept.MethodInvocation;

/**
 * Supplies the log text for three points of an intercepted call: before it runs, after a normal
 * return with the elapsed time, and after it throws.
 */
public interface MethodInvocationLogger {

	/**
	 *
	 * @param invocation the methodInvocation object
	 * @return invocation message, or empty string, or null if no log message is to be
	 * written into the log
	 */
	String invocationMessage(MethodInvocation invocation);

	/**
	 *
	 * @param invocation the methodInvocation object
	 * @param returnValue what the method invocation returned
	 * @param millis how many millis have elapsed until a valid return
	 * @return process (i.e. post-invocation, or return value should return a string to
	 * be logged, or empty string, or null if no log message is to be written into the log
	 */
	public String processMessage(MethodInvocation invocation, Object returnValue, long millis);

	/**
	 *
	 * @param invocation the methodInvocation object
	 * @param t the exception that may have been thrown during the invocation
	 * @return exceptional return log message, or empty string, or null if no log message is to be written
	 */
	public String onThrowingMessage(MethodInvocation invocation, Throwable t);
}
