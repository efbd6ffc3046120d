/*
 * Drives the create and edit form for an Aplicativo through SimpleFormController, where a required
 * mode parameter chooses the path at each step. formBackingObject supplies a new or loaded record,
 * and the framework binds the submitted fields onto it. onSubmit then inserts or updates it
 * through the service and shows the configured success view. referenceData adds the mode and a
 * bound criteria object to the form's model.
 */
package br.com.valvolio.mail.web.controller;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.domain.Aplicativo;
import br.com.valvolio.mail.service.AplicativoService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class AplicativoFormController extends SimpleFormController {
	private AplicativoService aplicativoService;

	public void setAplicativoService(AplicativoService aplicativoService) {
		this.aplicativoService = aplicativoService;
	}

	/**
	 * createBinder also runs initBinder, so the criteria is bound with the same editors as the
	 * command. bind here does not throw on type mismatches; they stay in the binder's result,
	 * which this method does not read.
	 */
	protected Map referenceData(HttpServletRequest request) throws Exception {
		String mode = ServletRequestUtils.getRequiredStringParameter(request,
				"mode");
		AplicativoCriteria aplicativoCriteria = new AplicativoCriteria();
		ServletRequestDataBinder binder = createBinder(request,
				aplicativoCriteria);
		binder.bind(request);
		Map map = new LinkedHashMap();
		map.put("mode", mode);
		map.put("aplicativoCriteria", aplicativoCriteria);
		return map;
	}

	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
	}

	protected void onBind(HttpServletRequest request, Object command,
			BindException errors) throws Exception {
	}

	protected void onBindAndValidate(HttpServletRequest request,
			Object command, BindException errors) throws Exception {
	}

	/**
	 * A mode of write gives an empty record, and edit loads the one named by the required id; any
	 * other mode leaves the result null.
	 */
	protected Object formBackingObject(HttpServletRequest request)
			throws Exception {
		Aplicativo aplicativo = null;
		String mode = ServletRequestUtils.getRequiredStringParameter(request,
				"mode");
		if (mode.equals("write")) {
			aplicativo = new Aplicativo();
		}
		if (mode.equals("edit")) {
			Long id = ServletRequestUtils.getRequiredLongParameter(request,
					"id");
			aplicativo = aplicativoService.select(id);
		}
		return aplicativo;
	}

	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		// The mode is read again from the submitted request, so the form must post it back. With a
		// mode other than write or edit, nothing is saved but the success view is still returned.
		String mode = ServletRequestUtils.getRequiredStringParameter(request, "mode");
		Aplicativo aplicativo = (Aplicativo) command;
		if (mode.equals("write")) {
			aplicativoService.insert(aplicativo);
		} else if (mode.equals("edit")) {
			aplicativoService.update(aplicativo);
		}
		return new ModelAndView(getSuccessView());
	}
}
