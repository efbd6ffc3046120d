<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>E-mail</title></head>
<body>
<h1>E-mail</h1>
<table border="1">
	<tr><th>Id</th><td>${email.id}</td></tr>
	<tr><th>Destinatário</th><td><c:out value="${email.destinatario}"/></td></tr>
	<tr><th>Assunto</th><td><c:out value="${email.assunto}"/></td></tr>
	<tr><th>Corpo</th><td><c:out value="${email.corpo}"/></td></tr>
	<tr><th>Tentativas</th><td>${email.tentativas}</td></tr>
	<tr><th>Enviado</th><td>${email.enviado}</td></tr>
	<tr><th>Criação</th><td><fmt:formatDate value="${email.dataCriacao}" pattern="dd/MM/yyyy"/></td></tr>
	<tr><th>Aplicativo</th><td>${email.idAplicativo}</td></tr>
</table>
<p>
	<a href="emailForm.do?mode=edit&amp;id=${email.id}">Editar</a>
	<a href="email.do?action=delete&amp;id=${email.id}">Excluir</a>
	<a href="email.do?paging.page=${emailCriteria.paging.page}">Voltar</a>
</p>
</body>
</html>
