/*
 * Runs the create and edit form for an Email on SimpleFormController, where a required mode
 * parameter decides the path. In write mode a blank record is created and inserted; in edit mode
 * an existing one is loaded and updated. Submitted fields are bound onto that record with a
 * day/month/year date editor, and the view receives the mode plus a bound criteria object as
 * reference data.
 */
package br.com.valvolio.mail.web.controller;

import br.com.valvolio.mail.criteria.EmailCriteria;
import br.com.valvolio.mail.domain.Email;
import br.com.valvolio.mail.service.EmailService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class EmailFormController extends SimpleFormController {
	private EmailService emailService;

	public void setEmailService(EmailService emailService) {
		this.emailService = emailService;
	}

	/**
	 * The binder comes from createBinder, which applies initBinder, so date fields in the criteria
	 * parse with the same pattern as the form. Type mismatches stay unread in the binder's result
	 * rather than being thrown.
	 */
	protected Map referenceData(HttpServletRequest request) throws Exception {
		String mode = ServletRequestUtils.getRequiredStringParameter(request,
				"mode");
		EmailCriteria emailCriteria = new EmailCriteria();
		ServletRequestDataBinder binder = createBinder(request,
				emailCriteria);
		binder.bind(request);
		Map map = new LinkedHashMap();
		map.put("mode", mode);
		map.put("emailCriteria", emailCriteria);
		return map;
	}

	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
		// Dates are read and written as dd/MM/yyyy, and the true flag makes an empty field bind as
		// null instead of failing conversion.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(
				new SimpleDateFormat("dd/MM/yyyy"), true));
	}

	protected void onBind(HttpServletRequest request, Object command,
			BindException errors) throws Exception {
	}

	protected void onBindAndValidate(HttpServletRequest request,
			Object command, BindException errors) throws Exception {
	}

	/**
	 * write yields a new Email, edit loads the record for the required id, and any other mode
	 * returns null.
	 */
	protected Object formBackingObject(HttpServletRequest request)
			throws Exception {
		Email email = null;
		String mode = ServletRequestUtils.getRequiredStringParameter(request,
				"mode");
		if (mode.equals("write")) {
			email = new Email();
		}
		if (mode.equals("edit")) {
			Long id = ServletRequestUtils.getRequiredLongParameter(request,
					"id");
			email = emailService.select(id);
		}
		return email;
	}

	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		// Depends on mode being posted again with the form. An unknown mode skips both service
		// calls yet still returns the success view.
		String mode = ServletRequestUtils.getRequiredStringParameter(request, "mode");
		Email email = (Email) command;
		if (mode.equals("write")) {
			emailService.insert(email);
		} else if (mode.equals("edit")) {
			emailService.update(email);
		}
		return new ModelAndView(getSuccessView());
	}
}
