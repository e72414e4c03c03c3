<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head>
<title>Section Entreprise</title>
</head>
<body>
Section Entreprise : vous êtes connecté sous le login ${log.login}
</br>
</body>
</html>
