/*
 * Tests OffreItemHome and OffreItem. The first test stores an offer whose type is its unique login
 * and checks findByLogin and findByCriteres. There, "0" as the first criterion finds the offer,
 * its type finds it too, and another type excludes it. The second test checks that OffreItem turns
 * codes into labels, with an unknown formation code passed through unchanged.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class OffreItemHomeTest {

    @Test
    void createPuisFindByCriteresEtLogin() throws Exception {
        OffreItemHome home = OffreItemHome.getInstance();
        String login = EtudiantItemHomeTest.unique("of");
        // The second argument is the type and the last is the region. Both are set so that
        // findByLogin and the type criterion can be checked.
        home.create(new OffreItem("Stage " + login, login, "9", "4", "Paris", "9", "5", "8", "mission", "30k", "6",
            login, "4"));
        OffreItem lu = home.findByLogin(login);
        assertEquals("Stage " + login, lu.getOffrenom());
        assertEquals("4", lu.getOffreregion());
        assertTrue(EntrepriseItemHomeTest.contient(home.findByCriteres("0", "0", "0", "0", "0", "6", "0"), login));
        assertTrue(EntrepriseItemHomeTest.contient(home.findByCriteres(login, "0", "0", "0", "0", "6", "0"), login));
        // getS returns the SQL built by the last findByCriteres. Only offretype appears, although
        // the sixth argument is "6".
        assertEquals("select * from offres where (offretype=?)", home.getS());
        assertFalse(EntrepriseItemHomeTest.contient(home.findByCriteres(login, "1", "0", "0", "0", "6", "0"), login));
    }

    @Test
    void libellesLisibles() {
        // Codes are given in constructor order: type "1", domain "10", function "0", month "12",
        // level "6", formation "99", region "9". Each is checked below against its label.
        OffreItem offre = new OffreItem("nom", "1", "10", "0", "lieu", "12", "6", "99", "m", "s", "d", "l", "9");
        assertEquals("CDI", offre.getOffretype1());
        assertEquals("Autre", offre.getOffredomaine1());
        assertEquals("Absence d'indication", offre.getOffrefonction1());
        assertEquals("Décembre", offre.getOffremois1());
        assertEquals("Abscence d'indication", offre.getOffreniveau1());
        assertEquals("Sud-Ouest", offre.getOffreregion1());
        assertEquals("99", offre.getOffreformation1());
    }
}
