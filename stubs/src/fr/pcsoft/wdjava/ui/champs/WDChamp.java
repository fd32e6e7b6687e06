// Stand-in for the WL runtime's common field base (the real runtime is not part of this repository):
// a field is a WL value and an Android view. Written from the setters the generated windows call.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDUi;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State kept: name, initial rectangle, plane, visibility, state (0 active, 1 read-only, 4 greyed),
 * caption, value, text and background colours, text size. Every other style setter is accepted
 * and ignored. The view is made on the UI thread by {@link #getVue}; changes made by WL code are
 * shown through {@link #rafraichir()} (queued on the UI thread).
 */
public abstract class WDChamp extends WDObjet
{
	/** A font of creerPolice_GEN: only the size (points, negative as generated) and bold are used. */
	public static class Police
	{
		public final String nom;
		public final double taille;
		public final int style;

		public Police(String nom, double taille, int style)
		{
			this.nom = nom;
			this.taille = taille;
			this.style = style;
		}
	}

	protected String m_nom = "";
	protected int m_x, m_y, m_largeur, m_hauteur;
	protected int m_plan = 0;
	protected volatile boolean m_visible = true;
	protected volatile int m_etat = 0;
	protected volatile String m_libelle = "";
	protected volatile WDObjet m_valeur = new WDChaineA("");
	protected volatile int m_couleur = -1;
	protected volatile int m_couleurFond = -1;
	protected Police m_police;
	protected WDFenetre m_fenetre;
	protected WDFenetreInterne m_fenetreInterne;
	/** The zone, row or field that holds this one (null for a field of a window). */
	protected WDObjet m_parent;
	protected volatile View m_vue;
	private final AtomicBoolean m_majEnAttente = new AtomicBoolean(false);
	private Map<EWDPropriete, WDObjet> m_autresProps;

	// ---- life cycle hooks (overridden by the generated classes) ----
	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void init()
	{
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurClic()
	{
	}

	public void activerEcouteurSelection()
	{
	}

	public void activerEcouteurModification()
	{
	}

	public void activerEcouteurFocus()
	{
	}

	/** The fields held by this one (columns, rows, fields of a zone), for the init pass. */
	public java.util.List<WDChamp> getSousChamps()
	{
		return java.util.Collections.emptyList();
	}

	// ---- context ----
	/** The window this field belongs to, found through the generated inner classes' outer instances. */
	public WDFenetre getWDFenetreThis()
	{
		Object o = this;
		for (int i = 0; i < 12 && o != null; i++)
		{
			if (o instanceof WDFenetre && o != this)
				return (WDFenetre) o;
			o = getExterieur(o);
		}
		return m_fenetre;
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		WDFenetre f = getWDFenetreThis();
		return f instanceof WDFenetreInterne ? (WDFenetreInterne) f : m_fenetreInterne;
	}

	private static Object getExterieur(Object o)
	{
		for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Field f : c.getDeclaredFields())
			{
				if (f.getName().startsWith("this$"))
				{
					try
					{
						f.setAccessible(true);
						return f.get(o);
					}
					catch (IllegalAccessException e)
					{
						return null;
					}
				}
			}
		}
		return null;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetre)
	{
		m_fenetreInterne = fenetre;
		m_fenetre = fenetre;
	}

	/** The window given by setFenetre/setFenetreInterne, or null. */
	public WDFenetre getFenetreDeclaree()
	{
		return m_fenetre;
	}

	public WDFenetre getFenetre()
	{
		if (m_fenetre == null)
			m_fenetre = getWDFenetreThis();
		return m_fenetre;
	}

	/** The window shown on screen that holds this field (the host of an internal window). */
	public WDFenetre getFenetreHote()
	{
		WDFenetre f = getFenetre();
		return f != null ? f.getFenetreHote() : null;
	}

	/** Before a field's event (WL thread): a field in a row first selects its row. */
	public void avantEvenement()
	{
		if (m_parent instanceof WDChamp)
			((WDChamp) m_parent).selectionnerDepuis(this);
	}

	/** A held field asks its container to select it (rows select themselves in their zone). */
	public void selectionnerDepuis(WDChamp enfant)
	{
		avantEvenement();
	}

	public void setParent(WDObjet parent)
	{
		m_parent = parent;
	}

	public WDObjet getParent()
	{
		return m_parent;
	}

	public String getNom()
	{
		return m_nom;
	}

	public String getNomComplet()
	{
		WDFenetre f = getFenetre();
		return f != null && f != this ? f.getNom() + "." + m_nom : m_nom;
	}

	public Police creerPolice_GEN(String nom, double taille, int style)
	{
		return new Police(nom, taille, style);
	}

	public Police creerPolice_GEN(String nom, int taille, int style)
	{
		return new Police(nom, taille, style);
	}

	// ---- value ----
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	public String getString()
	{
		return getValeur().getString();
	}

	public double getDouble()
	{
		return getValeur().getDouble();
	}

	public long getLong()
	{
		return getValeur().getLong();
	}

	public int getInt()
	{
		return getValeur().getInt();
	}

	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	public byte[] getDonneeBinaire()
	{
		return getValeur().getDonneeBinaire();
	}

	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	/** Copies the value (a field or an item gives the value it holds). */
	public void setValeur(WDObjet v)
	{
		WDObjet val = v == null ? new WDChaineA("") : v.getValeur();
		if (val == this)
			return;
		affecter(val.getClone());
	}

	public void setValeur(String v)
	{
		affecter(new WDChaineA(v == null ? "" : v));
	}

	/** Stores the value and shows it. */
	protected void affecter(WDObjet v)
	{
		m_valeur = v;
		rafraichir();
	}

	public void setValeurInitiale(String v)
	{
		m_valeur = new WDChaineA(v == null ? "" : v);
	}

	// ---- properties ----
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_NOM:
				return new WDChaineA(m_nom);
			case PROP_NOMCOMPLET:
				return new WDChaineA(getNomComplet());
			case PROP_VISIBLE:
				return new WDBooleen(m_visible);
			case PROP_PLAN:
				return new WDEntier4(m_plan);
			case PROP_ETAT:
				return new WDEntier4(m_etat);
			case PROP_LIBELLE:
			case PROP_TITRE:
				return new WDChaineA(m_libelle);
			case PROP_VALEUR:
				return getValeur();
			case PROP_X:
				return new WDEntier4(m_x);
			case PROP_Y:
				return new WDEntier4(m_y);
			case PROP_LARGEUR:
				return new WDEntier4(m_largeur);
			case PROP_HAUTEUR:
				return new WDEntier4(m_hauteur);
			case PROP_COULEUR:
				return new WDEntier4(m_couleur);
			case PROP_COULEURFOND:
				return new WDEntier4(m_couleurFond);
			default:
				WDObjet v = m_autresProps != null ? m_autresProps.get(p) : null;
				return v != null ? v : new WDChaineA("");
		}
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		WDObjet val = v.getValeur();
		switch (p)
		{
			case PROP_VISIBLE:
				m_visible = val.getBoolean();
				break;
			case PROP_PLAN:
				m_plan = val.getInt();
				break;
			case PROP_ETAT:
				m_etat = val.getInt();
				break;
			case PROP_LIBELLE:
			case PROP_TITRE:
				m_libelle = val.getString();
				break;
			case PROP_VALEUR:
				setValeur(val);
				return;
			case PROP_X:
				m_x = val.getInt();
				break;
			case PROP_Y:
				m_y = val.getInt();
				break;
			case PROP_LARGEUR:
				m_largeur = val.getInt();
				break;
			case PROP_HAUTEUR:
				m_hauteur = val.getInt();
				break;
			case PROP_COULEUR:
				m_couleur = val.getInt();
				break;
			case PROP_COULEURFOND:
				m_couleurFond = val.getInt();
				break;
			default:
				if (m_autresProps == null)
					m_autresProps = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);
				m_autresProps.put(p, val.getClone());
				return;
		}
		rafraichir();
	}

	// ---- view ----
	/** Whether the field shows: visible, and for a field of a window, of plane 0 or the current plane. */
	public boolean isAffiche()
	{
		if (!m_visible)
			return false;
		if (m_parent == null && m_plan != 0)
		{
			WDFenetre f = getFenetre();
			if (f != null && f != this && f.getPlanCourant() != m_plan)
				return false;
		}
		return true;
	}

	public int getX()
	{
		return m_x;
	}

	public int getY()
	{
		return m_y;
	}

	public int getLargeur()
	{
		return m_largeur;
	}

	public int getHauteur()
	{
		return m_hauteur;
	}

	/** The view (made on first call, UI thread); null for a field that has none. */
	public View getVue(Context ctx, float echelle)
	{
		if (m_vue == null)
		{
			View v = creerVue(ctx, echelle);
			if (v == null)
				return null;
			v.setTag(m_nom);
			m_vue = v;
			majVue();
		}
		return m_vue;
	}

	public View getVueExistante()
	{
		return m_vue;
	}

	/** Forgets the view (its window closed). */
	public void oublierVue()
	{
		m_vue = null;
		for (WDChamp c : getSousChamps())
			c.oublierVue();
	}

	/** Makes the view (UI thread). */
	protected View creerVue(Context ctx, float echelle)
	{
		return new TextView(ctx);
	}

	/** Shows the state in the view (UI thread). */
	protected void majVue()
	{
		View v = m_vue;
		if (v == null)
			return;
		v.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		v.setEnabled(m_etat == 0 || m_etat == 1);
		if (m_couleurFond >= 0)
			v.setBackgroundColor(couleur(m_couleurFond));
		if (v instanceof TextView)
		{
			TextView t = (TextView) v;
			String texte = getTexteAffiche();
			if (!texte.contentEquals(t.getText()))
				t.setText(texte);
			if (m_couleur >= 0)
				t.setTextColor(couleur(m_couleur));
			appliquerPolice(t);
		}
	}

	/** The text a text view shows: the value. */
	protected String getTexteAffiche()
	{
		return getValeur().getString();
	}

	protected void appliquerPolice(TextView t)
	{
		if (m_police == null || m_police.taille == 0)
			return;
		float echelle = getEchelle();
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) Math.abs(m_police.taille) * 4f / 3f * echelle);
		if ((m_police.style & 1) != 0)
			t.setTypeface(Typeface.DEFAULT_BOLD);
	}

	protected float getEchelle()
	{
		WDFenetre f = getFenetreHote();
		return f != null ? f.getEchelle() : 1f;
	}

	/** Queues a view update on the UI thread (coalesced). */
	public void rafraichir()
	{
		if (m_vue == null)
			return;
		if (m_majEnAttente.compareAndSet(false, true))
		{
			WDUi.posterSurUI(new Runnable()
			{
				public void run()
				{
					m_majEnAttente.set(false);
					majVue();
				}
			});
		}
	}

	/** A WL colour (blue, green, red bytes) as an Android colour; negative values mean none. */
	public static int couleur(int wl)
	{
		return Color.rgb(wl & 0xFF, (wl >> 8) & 0xFF, (wl >> 16) & 0xFF);
	}

	// ---- setters kept ----
	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_x = x;
		m_y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = largeur;
		m_hauteur = hauteur;
	}

	public void setPlan(int plan)
	{
		m_plan = plan;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_visible = visible;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
		rafraichir();
	}

	public void setEtatInitial(int etat)
	{
		m_etat = etat;
	}

	public void setEtat(int etat)
	{
		m_etat = etat;
		rafraichir();
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle == null ? "" : libelle;
	}

	public void setTitre(String titre)
	{
		m_libelle = titre == null ? "" : titre;
	}

	public void setCouleur(int c)
	{
		m_couleur = c;
	}

	public void setCouleurFond(int c)
	{
		m_couleurFond = c;
	}

	public void setCouleurTexteAutomatique(int c)
	{
		if (m_couleur < 0)
			m_couleur = c;
	}

	public void setStyleLibelle(int couleur, Object police, int a, int b, int c)
	{
		setStyle(couleur, police);
	}

	public void setStyleLibelle(int couleur, int couleurFond, Object police, int a, int b, int c)
	{
		setStyle(couleur, police);
		if (couleurFond >= 0)
			m_couleurFond = couleurFond;
	}

	public void setStyleSaisie(int couleur, Object police)
	{
		setStyle(couleur, police);
	}

	public void setStyleLibelleRepos(int couleur, Object police, int a, int b)
	{
		setStyle(couleur, police);
	}

	public void setStyleLibelleOption(int couleur, Object police)
	{
		setStyle(couleur, police);
	}

	protected void setStyle(int couleur, Object police)
	{
		if (couleur >= 0)
			m_couleur = couleur;
		if (police instanceof Police)
			m_police = (Police) police;
	}

	public void setCadreExterieur(Object cadre, int a, int b, int c, int d)
	{
		setCadre(cadre);
	}

	public void setCadreInterne(Object cadre)
	{
		setCadre(cadre);
	}

	public void setCadreRepos(Object cadre)
	{
		setCadre(cadre);
	}

	protected void setCadre(Object cadre)
	{
		int fond = WDCadreFactory.getCouleurFond(cadre);
		if (fond >= 0)
			m_couleurFond = fond;
	}

	// ---- setters accepted and ignored ----
	public void setQuid(long q)
	{
	}

	public void setChecksum(String c)
	{
	}

	public void setType(int t)
	{
	}

	public void setBulle(String b)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setCurseurSouris(int c)
	{
	}

	public void setNote(String a, String b)
	{
	}

	public void setTailleMin(int l, int h)
	{
	}

	public void setTailleMax(int l, int h)
	{
	}

	public void setAltitude(int a)
	{
	}

	public void setAncrageInitial(int a, int b, int c, int d, int e, int f)
	{
	}

	public void setTauxParallaxe(int a, int b)
	{
	}

	public void setPresenceLibelle(boolean b)
	{
	}

	public void setNavigable(boolean b)
	{
	}

	public void setNumTab(int n)
	{
	}

	public void setLettreAppel(int l)
	{
	}

	public void setPersistant(boolean b)
	{
	}

	public void setGroupe(WDGroupe g)
	{
	}

	public void setRectCompPrincipal(int x, int y, int l, int h)
	{
	}

	public void setRectLibelle(int x, int y, int l, int h)
	{
	}

	public void setTaille(int t)
	{
	}

	public void setCadrageHorizontal(int c)
	{
	}

	public void setCadrageVertical(int c)
	{
	}

	public void setEllipse(int e)
	{
	}

	public void setTypeSaisie(int t)
	{
	}

	public void setMasqueSaisie(Object m)
	{
	}

	public void setMasqueAffichage(Object m)
	{
	}

	public void setMiseABlancSiZero(boolean b)
	{
	}

	public void setModeAscenseur(int a, int b)
	{
	}

	public void setEffacementAutomatique(boolean b)
	{
	}

	public void setFinSaisieAutomatique(boolean b)
	{
	}

	public void setSelectionEnAffichage(boolean b)
	{
	}

	public void setClavierEnSaisie(boolean b)
	{
	}

	public void setRetraitGauche(int r)
	{
	}

	public void setVerifieOrthographe(boolean b)
	{
	}

	public void setBoutonSuppression(int b)
	{
	}

	public void setStyleJeton(Object cadre, int a, int b, String c, int d)
	{
	}

	public void setStyleLibelleSurvol(int couleur, Object police, int a, int b)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int b)
	{
	}

	public void setCadreSurvol(Object cadre)
	{
	}

	public void setCadreEnfonce(Object cadre)
	{
	}

	public void setImageEtat(int e)
	{
	}

	public void setImageFondEtat(int e)
	{
	}

	public void setImageFond9Images(int[] t, int a, int b, int c, int d)
	{
	}

	public void setTypeBouton(int t)
	{
	}

	public void setTypeActionPredefinie(int t)
	{
	}

	public void setBoutonOnOff(boolean b)
	{
	}

	public void setLibelleVAlign(int a)
	{
	}

	public void setLibelleHAlign(int a)
	{
	}

	public void setTransparence(int t)
	{
	}

	public void setParamImage(int a, int b, boolean c, int d)
	{
	}

	public void setSymetrie(int s)
	{
	}

	public void setZoneClicage(boolean b)
	{
	}

	public void setPCodeMultitouch(boolean b)
	{
	}

	public void setChargementEnTacheDeFond(boolean b)
	{
	}

	public void setOrientationExif(boolean b)
	{
	}

	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f)
	{
	}

	public void setAnimationInitiale(boolean b)
	{
	}

	public void setParamSecurite(boolean a, boolean b)
	{
	}

	public void setParamZoom(boolean b)
	{
	}

	public void setModeSelection(int m)
	{
	}

	public void setSaisieEnCascade(boolean b)
	{
	}

	public void setEnregistrementSortieLigne(boolean b)
	{
	}

	public void setParamAffichage(int a, int b, int c, int l, int h)
	{
	}

	public void setBtnEnrouleDeroule(boolean b)
	{
	}

	public void setScrollRapide(boolean b, Object o)
	{
	}

	public void setScrollRapideTable(boolean b, Object o)
	{
	}

	public void setDeplacementParDnd(int d)
	{
	}

	public void setSwipe(int s)
	{
	}

	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g)
	{
	}

	public void setRecyclageChamp(boolean b)
	{
	}

	public void setStyleSeparateurVerticaux(boolean b, int c)
	{
	}

	public void setStyleSeparateurHorizontaux(int a, int c)
	{
	}

	public void setDessinerLigneVide(boolean b)
	{
	}

	public void setCouleurCellule(int a, int b, int c, int d, int e)
	{
	}

	public void setImagePlusMoins(String s)
	{
	}

	public void setCadreCelluleSelection(Object cadre)
	{
	}

	public void setCadreFondLigne(Object cadre)
	{
	}

	public void setStyleSelection(Object cadre)
	{
	}

	public void setStyleSelection(int a, int b, Object police)
	{
	}

	public void setCouleurSeparateur(int c)
	{
	}

	public void setIndiceModeleLigneDynamique(int i)
	{
	}

	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e)
	{
	}

	public void setParamAnimationChamp(int a, int b, int c)
	{
	}

	public void setImageCoche(String s, int a)
	{
	}

	public void setHauteurOption(int h)
	{
	}
}
