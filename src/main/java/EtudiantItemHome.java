/*
 * Stores and reads student CV rows in the etudiants table over JDBC. getInstance hands out one
 * shared instance and refreshes the static DBManager reference that every query and write uses.
 * create and update build their SQL from the CHAMPS column list, and execute binds the item's 36
 * getter values in that same order. Queries return an EtudiantIterator that turns each row into an
 * EtudiantItem. The column list, the getter array and the reading order in the iterator must stay
 * aligned.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.NoSuchElementException;

//Fabrique d'étudiants : crée et modifie les CV, cherche les étudiants par nom
public class EtudiantItemHome {

    /**
     * Created lazily on the first getInstance call. The constructor is public, so other instances
     * can exist, and they all share the static manager.
     */
    private static EtudiantItemHome theEtudiantItemHome = null;
    /**
     * Every query and write reads this field, so getInstance must have run once before any of
     * them. Otherwise manager is still null.
     */
    private static DBManager manager;

    // Les colonnes de etudiants après num, dans l'ordre du constructeur de EtudiantItem
    private static final String CHAMPS = "civilite, nom, prenom, naisdate, nationalite, adresse, codepostal, ville, "
        + "telfixe, email, niveau1, filiere1, intitule1, niveau2, filiere2, intitule2, entreprise1, duree1, fonction1, "
        + "entreprise2, duree2, fonction2, langue1, niveaul1, langue2, niveaul2, langue3, niveaul3, coninfo, contrat, "
        + "fonction, domaine, moisdispo, anneedispo, regiondispo, login";

    public static EtudiantItemHome getInstance() throws SQLException {
        if ( theEtudiantItemHome == null ) {
            theEtudiantItemHome = new EtudiantItemHome();
        }
        // DBManager.getInstance is read again on every call, not only when the instance is first
        // built. A replaced DBManager is therefore picked up even when this instance already
        // exists.
        manager = DBManager.getInstance();
        return theEtudiantItemHome;
    }

    public EtudiantItemHome () {
    }

    // Recherche les étudiants par leur nom
    public Iterator findByNom(String nom) throws SQLException {
        // nom is bound as the only prepared-statement parameter, so the match is exact and the
        // name needs no escaping. The caller receives the iterator open.
        return new EtudiantIterator("select * from etudiants where (nom = ?)", new String[]{nom});
    }

 // Vérifie si un CV existe déjà pour ce login
    public boolean LoginExist (String login) throws SQLException {
    	// Only the first hasNext matters, and no row is read. The iterator is closed as soon as
    	// that answer is known.
    	SelectIterator i = new EtudiantIterator ("select * from etudiants where (login = ?)", new String[]{login});
    	boolean existe = i.hasNext();
    	i.close();
        return existe;
    }

    public void create(EtudiantItem etudiant) throws SQLException {
        // replaceAll turns each column name into a question mark and keeps the commas and spaces.
        // For example, "civilite, nom, prenom" becomes "?, ?, ?", so the 36 names give 36
        // placeholders. num is not inserted.
        String sql = "INSERT INTO etudiants (" + CHAMPS + ") VALUES (" + CHAMPS.replaceAll("\\w+", "?") + ")";
        execute(sql, etudiant, false);
    }

    // Remplace tous les champs du CV enregistré sous le login de l'étudiant
    public void update(EtudiantItem etudiant) throws SQLException {
        // Each comma becomes "=?,", and the trailing "=?" covers the last column, login. For
        // example, "civilite, nom" becomes "civilite=?, nom=?". The WHERE clause adds a 37th
        // placeholder. If no row has this login, nothing changes and the ignored update count is
        // 0.
        String sql = "UPDATE etudiants SET " + CHAMPS.replace(",", "=?,") + "=? WHERE login=?";
        execute(sql, etudiant, true);
    }

    /**
     * parLogin is true only for UPDATE. It binds the login a second time for the WHERE clause,
     * while INSERT has exactly 36 placeholders.
     */
    private void execute(String sql, EtudiantItem e, boolean parLogin) throws SQLException {
        // The order must match CHAMPS one for one. A swap would store values under the wrong
        // columns with no error, since every value is bound as a string.
        String[] valeurs = {e.getCivilite(), e.getNom(), e.getPrenom(), e.getNaisDate(), e.getNationalite(),
            e.getAdresse(), e.getCodePostal(), e.getVille(), e.getTelFixe(), e.getEmail(), e.getniveau1(),
            e.getfiliere1(), e.getintitule1(), e.getniveau2(), e.getfiliere2(), e.getintitule2(), e.getentreprise1(),
            e.getduree1(), e.getfonction1(), e.getentreprise2(), e.getduree2(), e.getfonction2(), e.getlangue1(),
            e.getniveaul1(), e.getlangue2(), e.getniveaul2(), e.getlangue3(), e.getniveaul3(), e.getconinfo(),
            e.getcontrat(), e.getfonction(), e.getdomaine(), e.getmoisdispo(), e.getanneedispo(),
            e.getregiondispo(), e.getLogin()};
        // The connection is closed in finally, so it is released even when prepareStatement or
        // executeUpdate throws. The SQLException still reaches the caller.
        Connection c = manager.getConnection();
        try {
            PreparedStatement s = c.prepareStatement(sql);
            for (int k = 0; k < valeurs.length; k++) {
                // JDBC parameters are numbered from 1, hence k + 1.
                s.setString(k + 1, valeurs[k]);
            }
            if (parLogin) {
                // Binds position 37, which is valeurs.length + 1, the WHERE login=? placeholder.
                s.setString(valeurs.length + 1, e.getLogin());
            }
            s.executeUpdate();
        } finally {
            c.close();
        }
    }

    /**
     * Each iterator takes a new connection from manager and hands it to SelectIterator together
     * with the SQL and its parameters.
     */
    class EtudiantIterator extends SelectIterator {

        public EtudiantIterator(String sql, String[] params) throws SQLException {
            super( manager.getConnection(), sql, params);
        }

        /**
         * Columns are read by position. Column 1 is num, read as an int, and columns 2 to 37 fill
         * v[0] to v[35]. For example, v[35] is column 37, login. This relies on select * returning
         * num first, then the columns in CHAMPS order.
         */
        public Object next() {
            ResultSet res = (ResultSet) super.next();
            try {
                String[] v = new String[36];
                for (int k = 0; k < v.length; k++) {
                    v[k] = res.getString(k + 2);
                }
                return new EtudiantItem (res.getInt(1), v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9],
                    v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23],
                    v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35]);
            } catch (SQLException e) {
                // Iterator.next cannot throw a checked exception, so the SQLException is wrapped
                // and kept as the cause.
                throw new NoSuchElementException(e.toString(), e);
            }
        }
    }
}
