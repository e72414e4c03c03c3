/*
 * Handles a student's CV update form: every field is read from the request parameters and packed
 * into an EtudiantItem, then the submitted password is checked against the LoginItem stored for
 * the same login. Only when they match is the record written through EtudiantItemHome, the
 * LoginItem put in the HTTP session, and a confirmation page written. GET and POST both go through
 * processRequest, and any exception raised there reaches the container as a ServletException.
 */
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpSession;

public class UpdateEtudiantServlet extends HttpServlet {
   
    /** 
     * Initializes the servlet.
     */
    public void init(ServletConfig config) throws ServletException {
        // Calling the parent init keeps the ServletConfig available through getServletConfig.
        super.init(config);
       
        
    }
    
    /** 
     * Destroys the servlet.
     */
    public void destroy() {
        
    }
    
    /** 
     * Processes requests for both HTTP <code>GET</code> and <code>POST</code> methods.
     * @param request servlet request
     * @param response servlet response
     */
    protected void processRequest(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws javax.servlet.ServletException, java.io.IOException {
        try {
            response.setContentType("text/html");
            // The writer is obtained here but nothing is written before the password check, so the
            // response is not yet committed and sendError below can still replace it.
            PrintWriter out = response.getWriter();
            String civilite = request.getParameter("civilite");
            String nom = request.getParameter("nom");
            String prenom = request.getParameter("prenom");
            
            String naisjour = request.getParameter("naisjour");
            String naismois = request.getParameter("naismois");
            String naisan = request.getParameter("naisan");
            // The birth date is a plain concatenation with no separator, so day "05", month "03"
            // and year "1990" give "05031990". A missing parameter concatenates as the text
            // "null".
            String naisdate = naisjour + naismois + naisan;
            String nationalite = request.getParameter("nationalite");
            String adresse = request.getParameter("adresse");
            String codepostal = request.getParameter("codepostal");
            String ville =request.getParameter("ville");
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
            // The password is used only for the credential check below and is never passed into
            // the EtudiantItem.
            String password = request.getParameter("password");
            
            EtudiantItemHome etudianthome = EtudiantItemHome.getInstance();
            
            // Arguments are positional and must stay in the constructor's order. The object is
            // built before the check but is persisted only if the check passes.
            EtudiantItem etudiant = new EtudiantItem(civilite, nom, prenom, naisdate, nationalite, adresse, codepostal, ville, telfixe, email, niveau1, filiere1, intitule1,
                    niveau2, filiere2, intitule2, entreprise1,duree1,fonction1,entreprise2,duree2,fonction2,langue1,niveaul1,langue2,niveaul2,langue3,niveaul3,coninfo,contrat,fonction,
                          domaine,moisdispo,anneedispo,regiondispo,login);
            
            LoginItemHome home = LoginItemHome.getInstance();
            LoginItem log = home.findByLogin(login);
            // The stored password is compared with the submitted one. A null or different
            // submitted value fails equals, giving a 403. Returning at once means no update
            // happens and no session is touched.
            if (!log.getPassword().equals(password)) {
                response.sendError(javax.servlet.http.HttpServletResponse.SC_FORBIDDEN, "Login ou mot de passe incorrect");
                return;
            }
            
            // The update runs only after the login check has succeeded.
            etudianthome.update(etudiant);
            
            // Passing true creates a session when none exists. The authenticated LoginItem is then
            // stored under the "log" attribute.
            HttpSession session = request.getSession(true);
            session.setAttribute("log",log);
            
           
            
            out.println("<html>");
            out.println("<head>");
            out.println("<title>Modification CV </title>");
            out.println("</head>");
            out.println("<body>");
            out.println("Les modifications ont bien été enregistrées");
            out.println("</br>");
            // The link starts with a slash, so it points to the server root rather than to this
            // application's context path.
            out.println("<a href=/Et_exist.jsp> Cliquer ici pour accéder à la section Etudiant</a>");
            out.println("</body>");
            out.println("</html>");
            out.close();
            
            
            
            
        
        } catch (Exception e) {
            // Every checked or runtime exception is wrapped, including IOException, so failures
            // surface as ServletException.
            throw new ServletException(e);
        }
        
    }
    
    /** 
     * Handles the HTTP <code>GET</code> method.
     * @param request servlet request
     * @param response servlet response
     */
    protected void doGet(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws javax.servlet.ServletException, java.io.IOException {
        // GET shares all of POST's behaviour, so the form fields may also arrive in the query
        // string.
        processRequest(request, response);
    }
    
    /** 
     * Handles the HTTP <code>POST</code> method.
     * @param request servlet request
     * @param response servlet response
     */
    protected void doPost(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws javax.servlet.ServletException, java.io.IOException {
        // POST uses the same processing as GET.
        processRequest(request, response);
    }
    
    /** Returns a short description of the servlet.
     */
    public String getServletInfo() {
        // Returns a fixed description string.
        return "Short description";
    }

  
}
