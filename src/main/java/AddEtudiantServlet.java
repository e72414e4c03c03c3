/*
 * Registers a student CV from a submitted form. processRequest reads every profile field from the
 * request parameters and puts a LoginItem built from the login and password into the session. It
 * then asks EtudiantItemHome whether that login already has a profile. For a new login it inserts
 * the student through EtudiantItemHome, then the credentials through LoginItemHome, and forwards
 * to /Et_exist.jsp; otherwise it writes an HTML page pointing to /ModifCV.jsp. GET and POST follow
 * the same path, and any exception leaves as a ServletException.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class AddEtudiantServlet extends HttpServlet {
	
    /**
     * Passing config to super.init lets GenericServlet keep it, and getServletContext(), used for
     * the forward below, depends on that.
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }
    
    public void destroy() {
    }
    
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        // Any exception, including SQL errors raised by the home classes, is wrapped in a
        // ServletException so the container reports it.
        try { 
            response.setContentType("text/html");
            // The writer is taken up front, but only the existing-CV branch writes to it. On the
            // new-CV path nothing is written, so the forward can still take over the response.
            PrintWriter	out = response.getWriter();
            //Lecture de tous les champs du profil de l'étudiant
            String civilite = request.getParameter("civilite");
            String nom = request.getParameter("nom");
            String prenom= request.getParameter("prenom");
            String naisjour = request.getParameter("naisjour");
            String naismois = request.getParameter("naismois");
            String naisan = request.getParameter("naisan");
            // Day, month and year are joined with no separator, so "05", "03" and "1990" give
            // "05031990". A missing part is appended as the text "null".
            String naisdate = new StringBuffer().append(naisjour).append(naismois).append(naisan).toString();
            String nationalite = request.getParameter("nationalite");
            String adresse = request.getParameter("adresse");
            String codepostal = request.getParameter("codepostal");
            String ville = request.getParameter("ville");
            String telfixe = request.getParameter("telfixe");
            String email = request.getParameter("email");
            String niveau1 = request.getParameter("niveau1");
            String filiere1 = request.getParameter("filiere1");
            String intitule1 = request.getParameter("intitule1");
            String niveau2 = request.getParameter("niveau2");
            String filiere2 = request.getParameter("filiere2");
            String intitule2 = request.getParameter("intitule2");
            String entreprise1 = request.getParameter("entreprise1");
            String duree1 = request.getParameter("duree1");
            String fonction1 = request.getParameter("fonction1");
            String entreprise2 = request.getParameter("entreprise2");
            String duree2 = request.getParameter("duree2");
            String fonction2 = request.getParameter("fonction2");
            String langue1 = request.getParameter("langue1");
            String niveaul1 = request.getParameter("niveaul1");
            String langue2 = request.getParameter("langue2");
            String niveaul2 = request.getParameter("niveaul2");
            String langue3 = request.getParameter("langue3");
            String niveaul3 = request.getParameter("niveaul3");
            String coninfo = request.getParameter("coninfo");
            String contrat = request.getParameter("contrat");
            String fonction = request.getParameter("fonction");
            String domaine = request.getParameter("domaine");
            String moisdispo = request.getParameter("moisdispo");
            String anneedispo = request.getParameter("anneedispo");
            String regiondispo = request.getParameter("regiondispo");
            String login = request.getParameter("login");
            String password = request.getParameter("password");
            //Connexion à la base de données et création d'un nouvel utilisateur. On teste si de son login,
            //s'il n'existe pas déjà, et on crée le nouvel utilisateur
            EtudiantItemHome etudianthome = EtudiantItemHome.getInstance();
            LoginItemHome loginhome = LoginItemHome.getInstance();
            LoginItem log = new LoginItem(login, password);
            // getSession(true) creates a session when none exists, so the "log" attribute is
            // always stored. It is stored before the existence check, so both branches leave it in
            // the session.
            HttpSession session = request.getSession(true);
            session.setAttribute("log",log);
            // Only the login decides whether the CV is new; none of the other submitted fields
            // play a part in this test.
            if (!etudianthome.LoginExist(login)){
            	EtudiantItem etudiant=new EtudiantItem(civilite, nom, prenom, naisdate, nationalite, adresse, 
            		        codepostal, ville, telfixe, email, niveau1, filiere1, intitule1, niveau2, filiere2, 
                			intitule2, entreprise1, duree1, fonction1, entreprise2, duree2, fonction2, langue1, 
                			niveaul1, langue2, niveaul2, langue3, niveaul3, coninfo, contrat, fonction, domaine,
                			moisdispo, anneedispo, regiondispo, login);
               	// The student row is created first and the login row second, both with the same
               	// login value.
               	etudianthome.create(etudiant);
               	loginhome.create(log);
                RequestDispatcher rd= getServletContext().getRequestDispatcher("/Et_exist.jsp");
                rd.forward(request, response);
				}else{
            	// Reached when the login already has a profile: nothing is inserted, and the user
            	// is pointed to the edit page instead.
            	out.println("<html>");
            	out.println("<head>");
            	out.println("<title>Votre CV a déjà été enregistré </title>");
            	out.println("</head>");
            	out.println("<body>");
            	out.println("Votre CV existe déjà, vous ne pouvez que le modifier");
            	out.println("</br>");
            	out.println("<a href=/ModifCV.jsp> Cliquer ici pour modifier votre CV</a>");
            	out.println("</br>");
                out.println("</body>");
                out.println("</html>");
                // Closing the writer ends the response for this branch.
                out.close();
            		}
}catch(Exception e)
{throw new ServletException(e);}
}
    /**
     * GET requests take the same path as POST, so form values may also arrive in the query string.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
		processRequest(request, response);
    }
    
    /**
     * POST simply delegates, so any change to the registration logic belongs in processRequest.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        processRequest(request, response);
    }
    
    public String getServletInfo() {
        return "Short description";
    }
    
}
