/*
 * Drives AddEtudiantServlet, UpdateEtudiantServlet and AddOffreServlet through init and service,
 * as a container would, using a mocked request, response and context. Mockito counts verified
 * calls across the life of each mock, and page keeps everything written. Each extra post in a test
 * therefore uses a new ServletsTest. The tests cover storing a CV and its login, refusing a
 * duplicate, and updating only with the right password. They also cover adding an offer only with
 * the company's password and turning database errors into ServletException.
 */
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

public class ServletsTest {

    /**
     * Form field names the CV servlets read. The birth date comes as three fields, naisjour,
     * naismois and naisan, while the stored CV has a single naisdate.
     */
    static final String[] CHAMPS_CV = {"civilite", "nom", "prenom", "naisjour", "naismois", "naisan", "nationalite",
        "adresse", "codepostal", "ville", "telfixe", "email", "niveau1", "filiere1", "intitule1", "niveau2",
        "filiere2", "intitule2", "entreprise1", "duree1", "fonction1", "entreprise2", "duree2", "fonction2", "langue1",
        "niveaul1", "langue2", "niveaul2", "langue3", "niveaul3", "coninfo", "contrat", "fonction", "domaine",
        "moisdispo", "anneedispo", "regiondispo"};

    /**
     * Collects everything the servlet writes through response.getWriter.
     */
    final StringWriter page = new StringWriter();
    final RequestDispatcher dispatcher = mock(RequestDispatcher.class);
    final ServletContext context = mock(ServletContext.class);
    final HttpServletRequest request = mock(HttpServletRequest.class);
    final HttpServletResponse response = mock(HttpServletResponse.class);

    // Poste les paramètres à la servlet, comme le ferait le conteneur
    void poste(HttpServlet servlet, Map<String, String> params) throws Exception {
        ServletConfig config = mock(ServletConfig.class);
        when(config.getServletContext()).thenReturn(context);
        when(context.getRequestDispatcher(anyString())).thenReturn(dispatcher);
        when(request.getMethod()).thenReturn("POST");
        when(request.getParameter(anyString())).thenAnswer(a -> params.get(a.getArgument(0)));
        when(request.getSession(true)).thenReturn(mock(HttpSession.class));
        when(response.getWriter()).thenReturn(new PrintWriter(page));
        servlet.init(config);
        servlet.service(request, response);
    }

    /**
     * Every field is "1", then nom and login both take the login so that findByNom(login) finds
     * the row. Day "02", month "1" and year "1" are expected back as naisdate "0211".
     */
    static Map<String, String> cv(String login, String ville) {
        Map<String, String> params = new HashMap<>();
        for (String champ : CHAMPS_CV) {
            params.put(champ, "1");
        }
        params.put("nom", login);
        params.put("ville", ville);
        params.put("naisjour", "02");
        params.put("login", login);
        params.put("password", "pw");
        return params;
    }

    @Test
    void addEtudiantEnregistreLeCvPuisRefuseLeDoublon() throws Exception {
        String login = EtudiantItemHomeTest.unique("se");
        poste(new AddEtudiantServlet(), cv(login, "Paris"));
        // A first post of a new CV must forward to /Et_exist.jsp.
        verify(context).getRequestDispatcher("/Et_exist.jsp");
        verify(dispatcher).forward(request, response);
        EtudiantItem lu = (EtudiantItem) EtudiantItemHome.getInstance().findByNom(login).next();
        assertEquals("0211", lu.getNaisDate());
        assertEquals("pw", LoginItemHome.getInstance().findByLogin(login).getPassword());

        // A new instance starts with an empty page and unused mocks. The duplicate must print the
        // message and forward nowhere.
        ServletsTest encore = new ServletsTest();
        encore.poste(new AddEtudiantServlet(), cv(login, "Paris"));
        assertTrue(encore.page.toString().contains("Votre CV existe déjà"));
        verify(encore.dispatcher, never()).forward(any(), any());
    }

    @Test
    void updateEtudiantModifieLeCvAvecLeBonMotDePasseSeulement() throws Exception {
        String login = EtudiantItemHomeTest.unique("su");
        // The CV is created through another instance, so this instance's mocks only see the
        // update.
        new ServletsTest().poste(new AddEtudiantServlet(), cv(login, "Paris"));
        poste(new UpdateEtudiantServlet(), cv(login, "Lyon"));
        assertTrue(page.toString().contains("Les modifications ont bien été enregistrées"));
        assertEquals("Lyon", ((EtudiantItem) EtudiantItemHome.getInstance().findByNom(login).next()).getVille());

        ServletsTest autre = new ServletsTest();
        Map<String, String> params = cv(login, "Nice");
        params.put("password", "faux");
        autre.poste(new UpdateEtudiantServlet(), params);
        // A wrong password must answer 403 and leave the stored city at Lyon.
        verify(autre.response).sendError(eq(403), anyString());
        assertEquals("Lyon", ((EtudiantItem) EtudiantItemHome.getInstance().findByNom(login).next()).getVille());
    }

    static Map<String, String> offre(String login, String offrenom, String password) {
        Map<String, String> params = new HashMap<>();
        for (String champ : new String[] {"offretype", "offredomaine", "offrefonction", "offreregion", "offrelieu",
            "offremois", "offreniveau", "offreformation", "offremission", "offresalaire", "offreduree"}) {
            params.put(champ, "1");
        }
        params.put("offrenom", offrenom);
        params.put("login", login);
        params.put("password", password);
        return params;
    }

    @Test
    void addOffreEnregistreLOffreAvecLeBonMotDePasseSeulement() throws Exception {
        String login = EtudiantItemHomeTest.unique("so");
        // The company is stored with password "pw". The test expects "faux" to be refused with 403
        // and nothing stored, and "pw" to be accepted.
        EntrepriseItemHome.getInstance().create(EntrepriseItemHomeTest.entreprise(login, "Société " + login, "1"));
        ServletsTest autre = new ServletsTest();
        autre.poste(new AddOffreServlet(), offre(login, "Pirate", "faux"));
        verify(autre.response).sendError(eq(403), anyString());
        assertFalse(OffreItemHome.getInstance().LoginExist(login));

        poste(new AddOffreServlet(), offre(login, "Stage " + login, "pw"));
        verify(context).getRequestDispatcher("/Ent_exist.jsp");
        verify(dispatcher).forward(request, response);
        assertEquals("Stage " + login, OffreItemHome.getInstance().findByLogin(login).getOffrenom());
    }

    @Test
    void lesErreursDeLaBaseSontSignalees() throws Exception {
        // A 300-character value that the database is expected to reject. Each servlet must report
        // that failure as a ServletException.
        String trop = "x".repeat(300);
        String login = EtudiantItemHomeTest.unique("sr");
        Map<String, String> params = cv(login, trop);
        assertThrows(ServletException.class, () -> new ServletsTest().poste(new AddEtudiantServlet(), params));

        // A valid CV is stored first, so the update is tried on an existing row and fails on the
        // oversized city.
        new ServletsTest().poste(new AddEtudiantServlet(), cv(login, "Paris"));
        assertThrows(ServletException.class, () -> new ServletsTest().poste(new UpdateEtudiantServlet(), params));

        EntrepriseItemHome.getInstance().create(EntrepriseItemHomeTest.entreprise(login, "Société " + login, "1"));
        // This instance has not posted yet, so its own mocks can be used.
        assertThrows(ServletException.class, () -> poste(new AddOffreServlet(), offre(login, trop, "pw")));
    }
}
