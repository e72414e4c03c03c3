<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head>
<title>Section Etudiant</title>
</head>
<body>
Section Etudiant : vous êtes connecté sous le login ${log.login}
</br>
<a href="/ModifCV.jsp">Modifier votre CV</a>
</body>
</html>
