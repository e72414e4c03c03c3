/*
 * Integration tests for LoginItemHome: a new login is absent, then present with its password after
 * create. Test3's main must leave the login "pol" stored.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class LoginItemHomeTest {

    @Test
    void createPuisFindByLoginEtLoginExist() throws Exception {
        LoginItemHome home = LoginItemHome.getInstance();
        String login = EtudiantItemHomeTest.unique("lo");
        assertFalse(home.LoginExist(login));
        home.create(new LoginItem(login, "secret"));
        assertTrue(home.LoginExist(login));
        assertEquals("secret", home.findByLogin(login).getPassword());
    }

    @Test
    void test3LaissePolDansLogins() throws Exception {
        // The check holds whether "pol" was already present or was added by this run.
        Test3.main(new String[0]);
        assertTrue(LoginItemHome.getInstance().LoginExist("pol"));
    }
}
