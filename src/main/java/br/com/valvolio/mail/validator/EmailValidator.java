/*
 * Spring Validator that accepts Email and its subclasses and rejects, with error code required,
 * each of seven fields that is null, empty or whitespace only.
 */
package br.com.valvolio.mail.validator;

import br.com.valvolio.mail.domain.Email;

import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

public class EmailValidator implements Validator {

	public boolean supports(Class clazz) {
		return Email.class.isAssignableFrom(clazz);
	}

	public void validate(Object target, Errors errors) {
		// The checks run independently, so one pass can record an error for every missing field,
		// not just the first.
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"destinatario", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"assunto", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"corpo", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"tentativas", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"enviado", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"dataCriacao", "required");
		ValidationUtils.rejectIfEmptyOrWhitespace(errors,"idAplicativo", "required");
	}
}
