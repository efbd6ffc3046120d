package br.com.valvolio.mail.logging;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs each intercepted call before it runs, after it returns with the elapsed milliseconds, and
 * when it throws. The call depth is kept per thread, so nested calls are logged one level deeper.
 */
public class MethodInvocationInfoInterceptor implements MethodInterceptor {

	private static final ThreadLocal<Integer> currentDepth = new ThreadLocal<Integer>() {
		@Override
		protected Integer initialValue() {
			return 0;
		}
	};

	protected final Log logger = LogFactory.getLog(getClass());

	private MethodInvocationLogger methodInvocationLogger = new DefaultMethodInvocationLogger();

	public static int getCurrentDepth() {
		return currentDepth.get();
	}

	public void setMethodInvocationLogger(MethodInvocationLogger methodInvocationLogger) {
		this.methodInvocationLogger = methodInvocationLogger;
	}

	public Object invoke(MethodInvocation invocation) throws Throwable {
		int depth = getCurrentDepth();
		log(methodInvocationLogger.invocationMessage(invocation));
		long start = System.currentTimeMillis();
		Object returnValue;
		currentDepth.set(depth + 1);
		try {
			returnValue = invocation.proceed();
		} catch (Throwable t) {
			log(methodInvocationLogger.onThrowingMessage(invocation, t));
			throw t;
		} finally {
			currentDepth.set(depth);
		}
		log(methodInvocationLogger.processMessage(invocation, returnValue,
				System.currentTimeMillis() - start));
		return returnValue;
	}

	private void log(String message) {
		if (message != null && message.length() > 0) {
			logger.info(message);
		}
	}
}
