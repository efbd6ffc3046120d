<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<html>
<head><title>E-mail</title></head>
<body>
<h1>E-mail (${mode})</h1>
<form:form commandName="email">
	<p>Destinatário: <form:input path="destinatario"/> <form:errors path="destinatario"/></p>
	<p>Assunto: <form:input path="assunto"/> <form:errors path="assunto"/></p>
	<p>Corpo: <form:textarea path="corpo"/> <form:errors path="corpo"/></p>
	<p>Tentativas: <form:input path="tentativas"/> <form:errors path="tentativas"/></p>
	<p>Enviado: <form:select path="enviado"><form:option value="" label=""/><form:option value="false" label="Não"/><form:option value="true" label="Sim"/></form:select> <form:errors path="enviado"/></p>
	<p>Data de criação (dd/MM/aaaa): <form:input path="dataCriacao"/> <form:errors path="dataCriacao"/></p>
	<p>Id do aplicativo: <form:input path="idAplicativo"/> <form:errors path="idAplicativo"/></p>
	<p><input type="submit" value="Salvar"/> <a href="email.do">Voltar</a></p>
</form:form>
</body>
</html>
