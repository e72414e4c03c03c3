/*
 * Integration tests for EtudiantItemHome on the real database, plus helpers that other test
 * classes reuse. unique builds logins that differ between runs, etudiant fills every CV field, and
 * sortie captures what a main method prints. The tests create a CV, check it through LoginExist
 * and findByNom, overwrite it with update, and check that Test4 prints a newly stored Bob.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class EtudiantItemHomeTest {

    static String unique(String prefixe) {
        // The nanoTime suffix keeps logins distinct across runs, so rows left by earlier runs do
        // not collide. The prefix marks which test made the row.
        return prefixe + System.nanoTime();
    }

    static EtudiantItem etudiant(String nom, String prenom, String ville, String login) {
        // The 36 strings follow CHAMPS order, with login last and regiondispo "2" just before it.
        // Callers usually pass the login as nom too, so findByNom(login) finds the row.
        return new EtudiantItem("1", nom, prenom, "01011990", "fr", "adresse", "75000", ville, "0101", "e@mail",
            "1", "1", "intitule1", "2", "2", "intitule2", "entreprise1", "duree1", "fonction1", "entreprise2",
            "duree2", "fonction2", "1", "1", "2", "2", "3", "3", "coninfo", "1", "1", "3", "2", "1", "2", login);
    }

    // Sortie standard d'un main
    static String sortie(Runnable main) {
        // System.out is restored in finally, so a main that throws does not leave standard output
        // redirected for later tests.
        PrintStream avant = System.out;
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        System.setOut(new PrintStream(octets, true));
        try {
            main.run();
        } finally {
            System.setOut(avant);
        }
        return octets.toString();
    }

    @Test
    void createPuisLoginExistEtFindByNom() throws Exception {
        EtudiantItemHome home = EtudiantItemHome.getInstance();
        String login = unique("et");
        assertFalse(home.LoginExist(login));
        home.create(etudiant(login, "Jean", "Paris", login));
        assertTrue(home.LoginExist(login));
        // etudiant was given the login as its nom, so this name search returns the row just
        // created.
        EtudiantItem lu = (EtudiantItem) home.findByNom(login).next();
        assertEquals("Jean", lu.getPrenom());
        assertEquals("Paris", lu.getVille());
        assertEquals(login, lu.getLogin());
        assertEquals("2", lu.getregiondispo());
    }

    @Test
    void updateChangeLaLigneDeCeLogin() throws Exception {
        EtudiantItemHome home = EtudiantItemHome.getInstance();
        String login = unique("et");
        home.create(etudiant(login, "Jean", "Paris", login));
        home.update(etudiant(login, "Zoé", "Lyon", login));
        EtudiantItem lu = (EtudiantItem) home.findByNom(login).next();
        assertEquals("Zoé", lu.getPrenom());
        assertEquals("Lyon", lu.getVille());
    }

    @Test
    void test4AfficheLesPrenomsDesBob() throws Exception {
        String prenom = unique("Bob");
        // The unique first name means the printed line can only come from this run's row.
        EtudiantItemHome.getInstance().create(etudiant("bob", prenom, "Paris", unique("et")));
        assertTrue(sortie(() -> Test4.main(new String[0])).contains("Prénom :" + prenom));
    }
}
