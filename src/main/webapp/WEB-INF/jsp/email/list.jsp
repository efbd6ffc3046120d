<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>E-mails</title></head>
<body>
<h1>E-mails</h1>
<p><a href="emailForm.do?mode=write">Novo e-mail</a> | <a href="index.jsp">Início</a></p>
<table border="1">
	<tr><th>Id</th><th>Destinatário</th><th>Assunto</th><th>Tentativas</th><th>Enviado</th><th>Criação</th><th>Aplicativo</th><th></th></tr>
	<c:forEach var="email" items="${emailList}">
	<tr>
		<td>${email.id}</td>
		<td><c:out value="${email.destinatario}"/></td>
		<td><c:out value="${email.assunto}"/></td>
		<td>${email.tentativas}</td>
		<td>${email.enviado}</td>
		<td><fmt:formatDate value="${email.dataCriacao}" pattern="dd/MM/yyyy"/></td>
		<td>${email.idAplicativo}</td>
		<td>
			<a href="email.do?action=detail&amp;id=${email.id}">Detalhe</a>
			<a href="emailForm.do?mode=edit&amp;id=${email.id}">Editar</a>
			<a href="email.do?action=delete&amp;id=${email.id}">Excluir</a>
		</td>
	</tr>
	</c:forEach>
</table>
<c:set var="paging" value="${emailCriteria.paging}"/>
<p>
	Página ${paging.page} (${paging.totalResults} no total)
	<c:if test="${paging.page > 1}"><a href="email.do?paging.page=${paging.page - 1}">Anterior</a></c:if>
	<c:if test="${paging.page * paging.pageSize < paging.totalResults}"><a href="email.do?paging.page=${paging.page + 1}">Próxima</a></c:if>
</p>
</body>
</html>
