<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Aplicativo</title></head>
<body>
<h1>Aplicativo</h1>
<table border="1">
	<tr><th>Id</th><td>${aplicativo.id}</td></tr>
	<tr><th>Descrição</th><td><c:out value="${aplicativo.descricao}"/></td></tr>
	<tr><th>Código</th><td><c:out value="${aplicativo.codigo}"/></td></tr>
</table>
<p>
	<a href="aplicativoForm.do?mode=edit&amp;id=${aplicativo.id}">Editar</a>
	<a href="aplicativo.do?action=delete&amp;id=${aplicativo.id}">Excluir</a>
	<a href="aplicativo.do?paging.page=${aplicativoCriteria.paging.page}">Voltar</a>
</p>
</body>
</html>
