<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head>
<title>Modification CV</title>
</head>
<body>
<form method="post" action="/UpdateEtudiantServlet">
login : <input type="text" name="login" value="${log.login}"></br>
mot de passe : <input type="password" name="password"></br>
<%
	//Un champ pour chaque paramètre lu par UpdateEtudiantServlet
	String[] champs = {"civilite", "nom", "prenom", "naisjour", "naismois", "naisan", "nationalite", "adresse",
		"codepostal", "ville", "telfixe", "email", "niveau1", "filiere1", "intitule1", "niveau2", "filiere2",
		"intitule2", "entreprise1", "duree1", "fonction1", "entreprise2", "duree2", "fonction2", "langue1",
		"niveaul1", "langue2", "niveaul2", "langue3", "niveaul3", "coninfo", "contrat", "fonction", "domaine",
		"moisdispo", "anneedispo", "regiondispo"};
	for (int i = 0; i < champs.length; i++) {
%>
<%= champs[i] %> : <input type="text" name="<%= champs[i] %>"></br>
<%
	}
%>
<input type="submit" value="Enregistrer">
</form>
</body>
</html>
