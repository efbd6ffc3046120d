package br.com.valvolio.mail.logging;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.aopalliance.intercept.MethodInvocation;

/**
 * Builds indented trace lines. Indentation follows the depth from MethodInvocationInfoInterceptor,
 * so nested calls appear under their caller.
 */
public class DefaultMethodInvocationLogger implements MethodInvocationLogger {

	/**
	 * Groups digits in threes, e.g. 1234567 ms prints as 1,234,567, with the separator taken from
	 * the default locale. DecimalFormat is not thread-safe, so each use formats with a copy.
	 */
	public static final NumberFormat timeFormat = new DecimalFormat("###,###"); 

	private String indent = "    "; 

	/**
	 *
	 * @param indent the indent token, usually whitespace
	 */
	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public String invocationMessage(MethodInvocation invocation) {
		String message = getDepthString() +
				"----> " +
				getInvocationMessage(invocation);
		return message;
	}

	@Override
	public String processMessage(MethodInvocation invocation, Object returnValue, long millis) {

		// Kept when returnValue is null, so a void method and one that returned null both log as
		// "void: null".
		String fullClassName = "void";

		if (returnValue != null) {
			Class<?> clazz = returnValue.getClass();
			fullClassName = clazz.getName();
		}
		String message = getDepthString() +
				"<---- " +
				fullClassName +
				": " +
				returnValue +
				" [" +
				((NumberFormat) timeFormat.clone()).format(millis) +
				"ms]";
		return message;
	}

	@Override
	public String onThrowingMessage(MethodInvocation invocation, Throwable t) {
		// Not indented by depth, unlike the other two messages.
		String message = "<<<<< " + t;
		return message;
	}


	private String getInvocationMessage(MethodInvocation invocation) {

		Class<?> clazz = invocation.getThis().getClass(); // the target's class, not the method's declaring class, which is usually an interface

		String fullClassName = clazz.getName();
		String methodName = invocation.getMethod().getName();
		Object[] arguments= invocation.getArguments();

		String message = fullClassName + "." + methodName + "(";

		boolean firstArgument = true;

		// Null arguments print as "null"; with no arguments the result is "Name.method()".
		for (int i = 0; i < arguments.length; i++) {
			Object argument = arguments[i];

			if (!firstArgument) {
				message += ", ";
			}

			message += argument;
			firstArgument = false;
		}

		message += ")";

		return message;
	}

	private String getDepthString() {
		String ds = "";
		int depth = MethodInvocationInfoInterceptor.getCurrentDepth();
		// Depth 2 with the default four-space indent gives eight spaces.
		for (int i = 0; i < depth; i++) {
			ds += indent;
		}
		return ds;
	}

}
