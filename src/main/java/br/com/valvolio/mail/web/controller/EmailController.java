/*
 * Handles the Email list, detail and delete actions, each a public method dispatched by
 * MultiActionController, using the injected service for data access.
 */
package br.com.valvolio.mail.web.controller;

import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.domain.Email;
import br.com.valvolio.mail.service.EmailService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

public class EmailController extends MultiActionController {
	private EmailService emailService;

	public void setEmailService(EmailService emailService) {
		this.emailService = emailService;
	}

	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		EmailCriteria emailCriteria = new EmailCriteria();
		// Request parameters fill the criteria, which drives the page query and is also put in the
		// model alongside the result list.
		bind(request, emailCriteria);
		List<Email> emailList = emailService.listOnPage(emailCriteria);
		ModelAndView mav = new ModelAndView("email/list");
		mav.addObject("emailList", emailList);
		mav.addObject("emailCriteria", emailCriteria);
		return mav;
	}

	public ModelAndView detail(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		EmailCriteria emailCriteria = new EmailCriteria();
		bind(request, emailCriteria);
		// A missing or non-numeric id raises a binding exception before the service is called.
		Long id = ServletRequestUtils.getRequiredLongParameter(request, "id");
		Email email = emailService.select(id);
		ModelAndView mav = new ModelAndView("email/detail");
		mav.addObject("email", email);
		mav.addObject("emailCriteria", emailCriteria);
		return mav;
	}

	public ModelAndView delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Long id = ServletRequestUtils.getRequiredLongParameter(request, "id");
		emailService.delete(id);
		// Deletion ends in a redirect to email.do, so reloading the resulting page repeats the
		// list request, not the delete.
		return new ModelAndView("redirect:email.do");
	}
}
