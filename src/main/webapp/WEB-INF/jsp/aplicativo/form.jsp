<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<html>
<head><title>Aplicativo</title></head>
<body>
<h1>Aplicativo (${mode})</h1>
<form:form commandName="aplicativo">
	<p>Descrição: <form:input path="descricao"/> <form:errors path="descricao"/></p>
	<p>Código: <form:input path="codigo"/> <form:errors path="codigo"/></p>
	<p><input type="submit" value="Salvar"/> <a href="aplicativo.do">Voltar</a></p>
</form:form>
</body>
</html>
