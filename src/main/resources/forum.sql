-- Schéma de la base forum : les colonnes suivent l'ordre de lecture des iterators
CREATE DATABASE IF NOT EXISTS forum CHARACTER SET utf8mb4;
USE forum;

CREATE TABLE IF NOT EXISTS logins (
	login VARCHAR(64),
	password VARCHAR(64)
) CHARACTER SET utf8mb4;

CREATE TABLE IF NOT EXISTS etudiants (
	num INT AUTO_INCREMENT PRIMARY KEY,
	civilite VARCHAR(255), nom VARCHAR(255), prenom VARCHAR(255), naisdate VARCHAR(255),
	nationalite VARCHAR(255), adresse VARCHAR(255), codepostal VARCHAR(255), ville VARCHAR(255),
	telfixe VARCHAR(255), email VARCHAR(255),
	niveau1 VARCHAR(255), filiere1 VARCHAR(255), intitule1 VARCHAR(255),
	niveau2 VARCHAR(255), filiere2 VARCHAR(255), intitule2 VARCHAR(255),
	entreprise1 VARCHAR(255), duree1 VARCHAR(255), fonction1 VARCHAR(255),
	entreprise2 VARCHAR(255), duree2 VARCHAR(255), fonction2 VARCHAR(255),
	langue1 VARCHAR(255), niveaul1 VARCHAR(255), langue2 VARCHAR(255), niveaul2 VARCHAR(255),
	langue3 VARCHAR(255), niveaul3 VARCHAR(255), coninfo TEXT, contrat VARCHAR(255),
	fonction VARCHAR(255), domaine VARCHAR(255), moisdispo VARCHAR(255), anneedispo VARCHAR(255),
	regiondispo VARCHAR(255), login VARCHAR(64)
) CHARACTER SET utf8mb4;

CREATE TABLE IF NOT EXISTS entreprises (
	num INT AUTO_INCREMENT PRIMARY KEY,
	login VARCHAR(64), password VARCHAR(64), denomination VARCHAR(255), siteweb VARCHAR(255),
	adresseurl VARCHAR(255), adresse VARCHAR(255), codepost VARCHAR(255), ville VARCHAR(255),
	entdomaine VARCHAR(255), taille VARCHAR(255), contact VARCHAR(255), fonctionc VARCHAR(255),
	emailc VARCHAR(255), telc VARCHAR(255)
) CHARACTER SET utf8mb4;

CREATE TABLE IF NOT EXISTS offres (
	num INT AUTO_INCREMENT PRIMARY KEY,
	offrenom VARCHAR(255), offretype VARCHAR(255), offredomaine VARCHAR(255), offrefonction VARCHAR(255),
	offrelieu VARCHAR(255), offremois VARCHAR(255), offreniveau VARCHAR(255), offreformation VARCHAR(255),
	offremission TEXT, offresalaire VARCHAR(255), offreduree VARCHAR(255), login VARCHAR(64),
	offreregion VARCHAR(255)
) CHARACTER SET utf8mb4;
