<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Aplicativos</title></head>
<body>
<h1>Aplicativos</h1>
<p><a href="aplicativoForm.do?mode=write">Novo aplicativo</a> | <a href="index.jsp">Início</a></p>
<table border="1">
	<tr><th>Id</th><th>Descrição</th><th>Código</th><th></th></tr>
	<c:forEach var="aplicativo" items="${aplicativoList}">
	<tr>
		<td>${aplicativo.id}</td>
		<td><c:out value="${aplicativo.descricao}"/></td>
		<td><c:out value="${aplicativo.codigo}"/></td>
		<td>
			<a href="aplicativo.do?action=detail&amp;id=${aplicativo.id}">Detalhe</a>
			<a href="aplicativoForm.do?mode=edit&amp;id=${aplicativo.id}">Editar</a>
			<a href="aplicativo.do?action=delete&amp;id=${aplicativo.id}">Excluir</a>
		</td>
	</tr>
	</c:forEach>
</table>
<c:set var="paging" value="${aplicativoCriteria.paging}"/>
<p>
	Página ${paging.page} (${paging.totalResults} no total)
	<c:if test="${paging.page > 1}"><a href="aplicativo.do?paging.page=${paging.page - 1}">Anterior</a></c:if>
	<c:if test="${paging.page * paging.pageSize < paging.totalResults}"><a href="aplicativo.do?paging.page=${paging.page + 1}">Próxima</a></c:if>
</p>
</body>
</html>
