/*
 * Spring Validator for Aplicativo that requires descricao and codigo to be present; a field that
 * is null, empty or only whitespace gets the error code required.
 */
package br.com.valvolio.mail.validator;

import br.com.valvolio.mail.domain.Aplicativo;

import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

public class AplicativoValidator implements Validator {

	public boolean supports(Class clazz) {
		return Aplicativo.class.isAssignableFrom(clazz);
	}

	public void validate(Object target, Errors errors) {
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"descricao", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"codigo", "required");
	}
}
