/*
 * Integration tests for EntrepriseItemHome against the real database. The first test stores a
 * company under a unique login and checks the lookups by login, by name and by activity. The
 * second replaces DBManager's static getInstance with a spy that records every connection handed
 * out. It checks that create, LoginExist and findByLogin take exactly three connections between
 * them and that all three are closed.
 */
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

public class EntrepriseItemHomeTest {

    /**
     * Every company built here has the password "pw". ServletsTest relies on that password when
     * posting offers.
     */
    static EntrepriseItem entreprise(String login, String denomination, String entdomaine) {
        return new EntrepriseItem(login, "pw", denomination, "site", "http://site", "adresse", "75000", "Paris",
            entdomaine, "10", "contact", "DRH", "c@mail", "0101");
    }

    // Vrai quand un des items trouvés (entreprise ou offre) porte ce login dans son nom
    static boolean contient(Iterator i, String login) {
        // Stops at the first match and leaves the rest unread. The iterator is fully consumed only
        // when the answer is false.
        while (i.hasNext()) {
            if (i.next().toString().contains(login)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void createPuisFindByNomActEtLogin() throws Exception {
        EntrepriseItemHome home = EntrepriseItemHome.getInstance();
        String login = EtudiantItemHomeTest.unique("en");
        home.create(entreprise(login, "Société " + login, login));
        assertEquals("Société " + login, home.findByLogin(login).getDenomination());
        assertTrue(contient(home.findByNom("Société " + login), login));
        // The test expects a blank name to match every company and activity "0" to match any
        // activity. A different activity must exclude the company.
        assertTrue(contient(home.findByNom("  "), login));
        assertTrue(contient(home.findByAct(login), login));
        assertTrue(contient(home.findByAct("0"), login));
        assertFalse(contient(home.findByAct("autre" + login), login));
    }

    @Test
    void createFindByLoginEtLoginExistFermentLeursConnexions() throws Exception {
        List<Connection> ouvertes = new ArrayList<>();
        // The spy keeps the real behaviour, so real connections are opened. doAnswer records each
        // one before returning it.
        DBManager espion = spy(DBManager.getInstance());
        doAnswer(a -> {
            ouvertes.add((Connection) a.callRealMethod());
            return ouvertes.get(ouvertes.size() - 1);
        }).when(espion).getConnection();
        String login = EtudiantItemHomeTest.unique("ec");
        // Inside this block DBManager.getInstance returns the spy. The home is obtained inside it
        // so that any DBManager lookup it makes gets the spy.
        try (MockedStatic<DBManager> statique = mockStatic(DBManager.class)) {
            statique.when(DBManager::getInstance).thenReturn(espion);
            EntrepriseItemHome home = EntrepriseItemHome.getInstance();
            home.create(entreprise(login, "Société " + login, "1"));
            assertTrue(home.LoginExist(login));
            assertEquals(login, home.findByLogin(login).getLogin());
        }
        // Three calls and three connections: each call opens exactly one, and every one must be
        // closed afterwards.
        assertEquals(3, ouvertes.size());
        for (Connection c : ouvertes) {
            assertTrue(c.isClosed());
        }
    }
}
