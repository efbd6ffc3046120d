/*
 * Drives the whole web layer in process. One DispatcherServlet, built once for the class, handles
 * mock GET and POST requests, and each test checks the forwarded JSP or the redirect, the request
 * attributes the controller left, and the rows the services read back. Tables are emptied before
 * every test, so list contents depend only on that test's own inserts. GreenMail starts first
 * because building the context also starts the mail thread, and the last test waits for that
 * thread's first message.
 */
package br.com.valvolio.mail.web;

import static org.junit.Assert.*;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.domain.Aplicativo;
import br.com.valvolio.mail.domain.Email;
import br.com.valvolio.mail.logging.MethodInvocationInfoInterceptorTest.TraceLines;
import br.com.valvolio.mail.service.AplicativoService;
import br.com.valvolio.mail.service.EmailService;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.validation.BindingResult;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

/**
 * The webapp as web.xml starts it: a DispatcherServlet on WEB-INF/mail-servlet.xml, run from the
 * exploded webapp against the embedded database.
 */
public class MailServletTest {

	/**
	 * Static, so the servlet and its Spring context are built once in start and shared by every
	 * test; any state outside the two emptied tables carries over between tests.
	 */
	private static DispatcherServlet servlet;
	private static WebApplicationContext context;
	/**
	 * Looked up by type from the servlet's own context, so the tests insert and read rows through
	 * the same beans the controllers use.
	 */
	private static AplicativoService aplicativoService;
	private static EmailService emailService;
	private static GreenMail greenMail;

	/**
	 * Replaced on each call, so assertions only ever see the last request and response.
	 */
	private MockHttpServletRequest request;
	private MockHttpServletResponse response;

	@BeforeClass
	public static void start() throws Exception {
		// outside a container the JNDI lookup fails and JavaMail's default session is used
		greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		greenMail.start();
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));

		servlet = new DispatcherServlet();
		// With the servlet name mail, DispatcherServlet loads /WEB-INF/mail-servlet.xml by
		// Spring's default naming. A FileSystemResourceLoader with an empty base path resolves
		// WEB-INF from the working directory.
		servlet.init(new MockServletConfig(new MockServletContext("", new FileSystemResourceLoader()), "mail"));
		context = servlet.getWebApplicationContext();
		aplicativoService = context.getBean(AplicativoService.class);
		emailService = context.getBean(EmailService.class);
	}

	@Before
	public void emptyTables() {
		// Deletes the email rows before the aplicativo rows in one batch, so every test starts
		// from two empty tables.
		new JdbcTemplate(context.getBean(DataSource.class)).batchUpdate(new String[] { "DELETE FROM email", "DELETE FROM aplicativo" });
	}

	private void call(String method, String uri, String... parameters) throws Exception {
		request = new MockHttpServletRequest(method, uri);
		// parameters are taken as name, value pairs. An odd count would read past the array end at
		// i + 1 and throw.
		for (int i = 0; i < parameters.length; i += 2) {
			request.addParameter(parameters[i], parameters[i + 1]);
		}
		response = new MockHttpServletResponse();
		// service runs the full dispatch. MockHttpServletResponse only records forwards and
		// redirects without following them, so no JSP is rendered.
		servlet.service(request, response);
	}

	private Aplicativo aplicativo(String descricao) {
		Aplicativo aplicativo = new Aplicativo();
		aplicativo.setDescricao(descricao);
		// codigo is derived from descricao; for example, A1 gives C-A1.
		aplicativo.setCodigo("C-" + descricao);
		// Callers read getId() after this, so they rely on insert writing the new key back into
		// the object.
		aplicativoService.insert(aplicativo);
		return aplicativo;
	}

	private Email email(String assunto) throws Exception {
		Email email = new Email();
		email.setDestinatario("ana@mail.example");
		email.setAssunto(assunto);
		email.setCorpo("Corpo " + assunto);
		email.setTentativas(0);
		email.setEnviado(false);
		email.setDataCriacao(new SimpleDateFormat("dd/MM/yyyy").parse("17/12/2026"));
		// A fixed parsed date and an idAplicativo of 1 that matches no inserted aplicativo; the
		// email tests never need that row.
		email.setIdAplicativo(1L);
		emailService.insert(email);
		return email;
	}

	private BindingResult errors(String commandName) {
		// Spring keeps a command's BindingResult in the model under BindingResult.MODEL_KEY_PREFIX
		// plus the command name, and a forward exposes model entries as request attributes.
		return (BindingResult) request.getAttribute(BindingResult.MODEL_KEY_PREFIX + commandName);
	}

	@Test
	public void aplicativoListShowsThePageThatTheRequestChooses() throws Exception {
		aplicativo("A1");
		aplicativo("A2");
		aplicativo("A3");
		// Page 2 of size 2 over three rows: the first result is (2 - 1) * 2 = 2 with at most 2
		// rows, so only A3 is left, while totalResults counts all 3. This relies on the list
		// coming back in insertion order.
		call("GET", "/aplicativo.do", "paging.page", "2", "paging.pageSize", "2");
		assertEquals("/WEB-INF/jsp/aplicativo/list.jsp", response.getForwardedUrl());
		List<?> list = (List<?>) request.getAttribute("aplicativoList");
		assertEquals(1, list.size());
		assertEquals("A3", ((Aplicativo) list.get(0)).getDescricao());
		assertEquals(3, ((AplicativoCriteria) request.getAttribute("aplicativoCriteria")).getPaging().getTotalResults());
	}

	@Test
	public void aplicativoDetail() throws Exception {
		Aplicativo aplicativo = aplicativo("A1");
		call("GET", "/aplicativo.do", "action", "detail", "id", aplicativo.getId().toString());
		assertEquals("/WEB-INF/jsp/aplicativo/detail.jsp", response.getForwardedUrl());
		assertEquals("A1", ((Aplicativo) request.getAttribute("aplicativo")).getDescricao());
	}

	@Test
	public void aplicativoCreateSavesGoodInputAndShowsTheMessageForAnEmptyField() throws Exception {
		// mode=write is the create path. On success it redirects to the relative list URL.
		call("POST", "/aplicativoForm.do", "mode", "write", "descricao", "Novo", "codigo", "N1");
		assertEquals("aplicativo.do", response.getRedirectedUrl());
		assertEquals("Novo", aplicativoService.list(new AplicativoCriteria()).get(0).getDescricao());

		// A lone space counts as empty. descricao fails with one error, the form is shown again
		// and nothing is inserted, and the message text comes from the context for the default
		// locale.
		call("POST", "/aplicativoForm.do", "mode", "write", "descricao", " ", "codigo", "N2");
		assertEquals("/WEB-INF/jsp/aplicativo/form.jsp", response.getForwardedUrl());
		assertEquals(1, errors("aplicativo").getErrorCount());
		assertEquals("Campo obrigat\u00f3rio.", context.getMessage(errors("aplicativo").getFieldError("descricao"), Locale.getDefault()));
		assertEquals(1, aplicativoService.list(new AplicativoCriteria()).size());
	}

	@Test
	public void aplicativoEditUpdatesTheRowAndAMissingIdUpdatesNone() throws Exception {
		Aplicativo aplicativo = aplicativo("A1");
		String id = aplicativo.getId().toString();
		// A GET with mode=edit loads the row into the form object before the POST changes it.
		call("GET", "/aplicativoForm.do", "mode", "edit", "id", id);
		assertEquals("A1", ((Aplicativo) request.getAttribute("aplicativo")).getDescricao());
		call("POST", "/aplicativoForm.do", "mode", "edit", "id", id, "descricao", "Editado", "codigo", "E1");
		assertEquals("aplicativo.do", response.getRedirectedUrl());
		assertEquals("Editado", aplicativoService.select(aplicativo.getId()).getDescricao());

		// After the tables were emptied, no row has this id, so update reports 0 rows changed
		// instead of failing.
		aplicativo.setId(aplicativo.getId() + 1000);
		assertEquals(0, aplicativoService.update(aplicativo));
	}

	@Test
	public void aplicativoDeleteGoesBackToTheList() throws Exception {
		Aplicativo aplicativo = aplicativo("A1");
		call("GET", "/aplicativo.do", "action", "delete", "id", aplicativo.getId().toString());
		assertEquals("aplicativo.do", response.getRedirectedUrl());
		assertNull(aplicativoService.select(aplicativo.getId()));
	}

	@Test
	public void emailListShowsThePageThatTheRequestChooses() throws Exception {
		email("E1");
		email("E2");
		email("E3");
		// Page 1 of size 2: the first result is 0 and two rows come back, with E1 first by
		// insertion order.
		call("GET", "/email.do", "paging.page", "1", "paging.pageSize", "2");
		assertEquals("/WEB-INF/jsp/email/list.jsp", response.getForwardedUrl());
		List<?> list = (List<?>) request.getAttribute("emailList");
		assertEquals(2, list.size());
		assertEquals("E1", ((Email) list.get(0)).getAssunto());
	}

	@Test
	public void emailDetail() throws Exception {
		Email email = email("E1");
		call("GET", "/email.do", "action", "detail", "id", email.getId().toString());
		assertEquals("/WEB-INF/jsp/email/detail.jsp", response.getForwardedUrl());
		assertEquals("Corpo E1", ((Email) request.getAttribute("email")).getCorpo());
	}

	@Test
	public void emailCreateBindsTheFormTextAndRejectsEachEmptyField() throws Exception {
		// Each text value must be converted: tentativas to Integer, enviado to Boolean,
		// dataCriacao by the dd/MM/yyyy pattern, and idAplicativo to Long.
		call("POST", "/emailForm.do", "mode", "write", "destinatario", "bia@mail.example", "assunto", "Oi",
				"corpo", "Ola", "tentativas", "2", "enviado", "true", "dataCriacao", "01/02/2026", "idAplicativo", "7");
		assertEquals("email.do", response.getRedirectedUrl());
		Email email = emailService.list(new EmailCriteria()).get(0);
		assertEquals(Integer.valueOf(2), email.getTentativas());
		assertEquals(Boolean.TRUE, email.getEnviado());
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("01/02/2026"), email.getDataCriacao());
		assertEquals(Long.valueOf(7), email.getIdAplicativo());

		// Seven empty fields give seven errors, one each. dataCriacao reports required rather than
		// a conversion failure, so an empty date is treated as missing.
		call("POST", "/emailForm.do", "mode", "write", "destinatario", "", "assunto", "", "corpo", "",
				"tentativas", "", "enviado", "", "dataCriacao", "", "idAplicativo", "");
		assertEquals("/WEB-INF/jsp/email/form.jsp", response.getForwardedUrl());
		assertEquals(7, errors("email").getErrorCount());
		assertEquals("required", errors("email").getFieldError("dataCriacao").getCode());
	}

	@Test
	public void emailEditUpdatesTheRowAndAMissingIdUpdatesNone() throws Exception {
		Email email = email("E1");
		String id = email.getId().toString();
		call("GET", "/emailForm.do", "mode", "edit", "id", id);
		assertEquals("E1", ((Email) request.getAttribute("email")).getAssunto());
		// Only assunto and enviado are posted; the check on corpo shows that fields left out keep
		// their stored values.
		call("POST", "/emailForm.do", "mode", "edit", "id", id, "assunto", "Editado", "enviado", "true");
		assertEquals("email.do", response.getRedirectedUrl());
		Email edited = emailService.select(email.getId());
		assertEquals("Editado", edited.getAssunto());
		assertEquals(Boolean.TRUE, edited.getEnviado());
		assertEquals("Corpo E1", edited.getCorpo());

		email.setId(email.getId() + 1000);
		assertEquals(0, emailService.update(email));
	}

	@Test
	public void emailDeleteGoesBackToTheList() throws Exception {
		Email email = email("E1");
		call("GET", "/email.do", "action", "delete", "id", email.getId().toString());
		assertEquals("email.do", response.getRedirectedUrl());
		assertNull(emailService.select(email.getId()));
	}

	@Test
	public void serviceAndDaoCallsAreTraced() throws Exception {
		TraceLines trace = new TraceLines();
		List<String> lines = trace.lines;
		trace.log.addHandler(trace);
		try {
			// No row has id 1000000, so select finds nothing. The trace still shows the service
			// call at depth 0 and the DAO call nested one level in, each with an entry and an exit
			// line.
			call("GET", "/aplicativo.do", "action", "detail", "id", "1000000");
		} finally {
			// Removed in finally so that a failing call does not leave the handler on the shared
			// logger for later tests.
			trace.log.removeHandler(trace);
		}
		assertEquals(4, lines.size());
		assertEquals("----> br.com.valvolio.mail.service.impl.AplicativoServiceImpl.select(1000000)", lines.get(0));
		assertEquals("    ----> br.com.valvolio.mail.dao.ibatis.AplicativoDaoImpl.select(1000000)", lines.get(1));
		// The test expects a null result to be logged as void: null at both levels.
		assertTrue(lines.get(2), lines.get(2).matches("    <---- void: null \\[\\d+ms\\]"));
		assertTrue(lines.get(3), lines.get(3).matches("<---- void: null \\[\\d+ms\\]"));
	}

	@Test
	public void mailControllerBeanStartsItsThread() throws Exception {
		// No request is made here: the mail thread started with the context sends on its own, and
		// its first message must arrive within five seconds.
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		assertEquals("Testando 1", greenMail.getReceivedMessages()[0].getSubject());
	}
}
