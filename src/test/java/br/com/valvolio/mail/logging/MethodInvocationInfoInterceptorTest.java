/*
 * Wraps plain Callables in Spring AOP proxies that carry MethodInvocationInfoInterceptor and
 * captures the lines it logs. The tests check the indentation of nested calls, the exit lines with
 * elapsed time, the throw line, and that the per-thread depth returns to zero after an exception.
 * TraceLines is public and static, and MailServletTest also uses it.
 */
package br.com.valvolio.mail.logging;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

public class MethodInvocationInfoInterceptorTest {

	/**
	 * Collects the interceptor's log lines while it is added to its logger.
	 */
	public static class TraceLines extends Handler {
		public final List<String> lines = new ArrayList<String>();
		/**
		 * The java.util.logging logger named after the interceptor class. It sees the
		 * interceptor's messages only when commons-logging writes through java.util.logging, as
		 * these tests assume.
		 */
		public final Logger log = Logger.getLogger(MethodInvocationInfoInterceptor.class.getName());

		public void publish(LogRecord record) {
			// Keeps only the raw message text, without level or time, so the tests can match exact
			// strings.
			lines.add(record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	}

	private final TraceLines trace = new TraceLines();
	/**
	 * An alias for the handler's list. Each test instance gets a fresh TraceLines, so lines from
	 * one test never reach the next.
	 */
	private final List<String> lines = trace.lines;

	@Before
	public void capture() {
		// Attached before each test and detached after it, so handlers do not pile up on the
		// shared logger.
		trace.log.addHandler(trace);
	}

	@After
	public void release() {
		trace.log.removeHandler(trace);
	}

	@SuppressWarnings("unchecked")
	private Callable<Object> traced(Callable<Object> target) {
		// A ProxyFactory whose target implements Callable proxies that interface, so the cast
		// holds and every call on it passes through the interceptor's invoke.
		ProxyFactory proxyFactory = new ProxyFactory(target);
		proxyFactory.addAdvice(new MethodInvocationInfoInterceptor());
		return (Callable<Object>) proxyFactory.getProxy();
	}

	@Test
	public void nestedCallIsIndentedOneLevelDeeper() throws Exception {
		final Callable<Object> inner = traced(new Callable<Object>() {
			public Object call() {
				return "inner";
			}
		});
		Callable<Object> outer = traced(new Callable<Object>() {
			public Object call() throws Exception {
				return inner.call();
			}
		});
		assertEquals("inner", outer.call());
		// outer enters at depth 0 and sets depth 1 before it proceeds. inner then logs its entry
		// and exit indented by four spaces, and outer logs its exit last, so both entries come
		// before both exits: 4 lines in all.
		assertEquals(4, lines.size());
		assertTrue(lines.get(0), lines.get(0).matches("----> .*\\.call\\(\\)"));
		assertTrue(lines.get(1), lines.get(1).matches("    ----> .*\\.call\\(\\)"));
		assertTrue(lines.get(2), lines.get(2).matches("    <---- java.lang.String: inner \\[\\d+ms\\]"));
		assertTrue(lines.get(3), lines.get(3).matches("<---- java.lang.String: inner \\[\\d+ms\\]"));
	}

	@Test
	public void throwIsLoggedAndDepthComesBack() throws Exception {
		Callable<Object> failing = traced(new Callable<Object>() {
			public Object call() {
				throw new IllegalStateException("boom");
			}
		});
		try {
			failing.call();
			fail("the call should throw");
		} catch (IllegalStateException e) {
			assertEquals("boom", e.getMessage());
		}
		// One entry line and one throw line; the exception skips the exit line. The finally in
		// invoke restores the depth to 0, so later calls on this thread are not indented.
		assertEquals(2, lines.size());
		assertEquals("<<<<< java.lang.IllegalStateException: boom", lines.get(1));
		assertEquals(0, MethodInvocationInfoInterceptor.getCurrentDepth());
	}
}
