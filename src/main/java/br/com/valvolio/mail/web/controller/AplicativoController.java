/*
 * Serves the Aplicativo list and detail pages and handles deletion. MultiActionController picks
 * which public action method runs for a request. Reads go through the injected service and render
 * fixed view names, while delete ends in a redirect.
 */
package br.com.valvolio.mail.web.controller;

import br.com.valvolio.mail.criteria.AplicativoCriteria;
import br.com.valvolio.mail.domain.Aplicativo;
import br.com.valvolio.mail.service.AplicativoService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

public class AplicativoController extends MultiActionController {
	private AplicativoService aplicativoService;

	public void setAplicativoService(AplicativoService aplicativoService) {
		this.aplicativoService = aplicativoService;
	}

	/**
	 * Binds request parameters onto a fresh criteria object and asks the service for the matching
	 * page. Both the rows and the criteria go into the model, so the view can show the filter
	 * values as well.
	 */
	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		AplicativoCriteria aplicativoCriteria = new AplicativoCriteria();
		bind(request, aplicativoCriteria);
		List<Aplicativo> aplicativoList = aplicativoService
				.listOnPage(aplicativoCriteria);
		ModelAndView mav = new ModelAndView("aplicativo/list");
		mav.addObject("aplicativoList", aplicativoList);
		mav.addObject("aplicativoCriteria", aplicativoCriteria);
		return mav;
	}

	public ModelAndView detail(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		AplicativoCriteria aplicativoCriteria = new AplicativoCriteria();
		bind(request, aplicativoCriteria);
		// A missing or non-numeric id raises a binding exception before the service is called; the
		// bound criteria goes into the model beside the record.
		Long id = ServletRequestUtils.getRequiredLongParameter(request, "id");
		Aplicativo aplicativo = aplicativoService.select(id);
		ModelAndView mav = new ModelAndView("aplicativo/detail");
		mav.addObject("aplicativo", aplicativo);
		mav.addObject("aplicativoCriteria", aplicativoCriteria);
		return mav;
	}

	public ModelAndView delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Long id = ServletRequestUtils.getRequiredLongParameter(request, "id");
		aplicativoService.delete(id);
		// Redirects rather than rendering, so the browser makes a new request for aplicativo.do,
		// and list filters from this request are not carried over.
		return new ModelAndView("redirect:aplicativo.do");
	}
}
