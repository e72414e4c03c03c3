/*
 * Publishes a job offer for a company. processRequest reads the offer fields plus a login and
 * password, then loads the company with EntrepriseItemHome.findByLogin. It rejects the request
 * with a 403 status unless the stored password equals the submitted one. On success it builds an
 * OffreItem tied to that login, stores it through OffreItemHome, puts a LoginItem in the session
 * under "log" and forwards to /Ent_exist.jsp. GET and POST share this path.
 */
import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class AddOffreServlet extends HttpServlet {
	
    /**
     * super.init keeps the config that getServletContext() needs for the forward at the end of
     * processRequest.
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }
    
    public void destroy() {
    }
    
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        try {
            response.setContentType("text/html");
            String offrenom = request.getParameter("offrenom");
            String offretype = request.getParameter("offretype");
            String offredomaine = request.getParameter("offredomaine");
            String offrefonction = request.getParameter("offrefonction");
            String offreregion = request.getParameter("offreregion");
            String offrelieu = request.getParameter("offrelieu");
            String offremois = request.getParameter("offremois");
            String offreniveau = request.getParameter("offreniveau");
            String offreformation = request.getParameter("offreformation");
            String offremission = request.getParameter("offremission");
            String offresalaire = request.getParameter("offresalaire");
            String offreduree = request.getParameter("offreduree");
            String login = request.getParameter("login");
            String password = request.getParameter("password");
            EntrepriseItem entreprise = EntrepriseItemHome.getInstance().findByLogin(login);
            // String.equals returns false for a null argument, so a request with no password
            // parameter also receives the 403 response.
            if (!entreprise.getPassword().equals(password)) {
                response.sendError(HttpServletResponse.SC_FORBIDDEN, "Login ou mot de passe incorrect");
                // Returning here keeps the offer from being created and avoids forwarding after
                // sendError has committed the response.
                return;
            }
            OffreItemHome offrehome = OffreItemHome.getInstance();
            LoginItem log = new LoginItem(login, password);
            // offreregion is passed last, after login, even though it is read earlier; keep this
            // order in step with OffreItem's parameters.
            OffreItem offre=new OffreItem(offrenom, offretype, offredomaine, offrefonction, offrelieu, 
            		       offremois, offreniveau, offreformation, offremission, offresalaire, 
            		       offreduree, login, offreregion);
            offrehome.create(offre);
            // Unlike the student servlet, this servlet sets the session attribute only after the
            // offer has been created.
            HttpSession session = request.getSession(true);
            session.setAttribute("log",log);
            RequestDispatcher rd= getServletContext().getRequestDispatcher("/Ent_exist.jsp");
            rd.forward(request, response);
}catch(Exception e)
{throw new ServletException(e);}
}
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
		processRequest(request, response);
    }
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        processRequest(request, response);
    }
    
    public String getServletInfo() {
        return "Short description";
    }
    }
