<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Mail</title></head>
<body>
<h1>Mail</h1>
<ul>
	<li><a href="aplicativo.do">Aplicativos</a></li>
	<li><a href="email.do">E-mails</a></li>
</ul>
</body>
</html>
