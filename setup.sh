#!/bin/bash
# Installe et démarre MariaDB, donne à root@localhost le mot de passe de DBManager
# et crée la base forum et ses tables. À lancer en root ; on peut le relancer.
set -e
cd "$(dirname "$0")"
if ! dpkg -s mariadb-server >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
	service mariadb start || service mysql start
fi
for i in $(seq 60); do
	mysqladmin ping >/dev/null 2>&1 && break
	sleep 1
done
mysql -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('CHANGE_ME')"
mysql < src/main/resources/forum.sql
