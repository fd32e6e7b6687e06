/*
 * Shows a list of control questions, one row each, where the user answers each question with three
 * toggles labelled OUI, NON and NA, and saves the answer to the database. The internal window
 * holds one multiline zone, ZM_CONT, and every row in it is built from the GWDZM_CONT_Ligne1
 * template. When a toggle changes, its handler stores the row's LIB_id in the input window's
 * gnMaligneEnCours and leaves at most one toggle checked on that row. It then looks up the
 * liste_controle_en_cours record keyed by the ATT_id of that MontableauControle entry, writes a
 * reponse code with a date and time or clears them, and saves the record with hModifie. Finally it
 * copies the three toggle states into the same array entry and calls fWD_calcul_tot. The NON
 * handler also asks for a comment and may show the factionfaute action, and the hidden help button
 * fills TABLE_infoquestion from f_fichiermulti.
 */
package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Internal window that owns only the ZM_CONT zone, declares no globals of its own and answers
 * project and set lookups with the project singleton.
 */
@SuppressWarnings("all")
public class GWDFIFI_ALIMLIGNECONTROLE extends WDFenetreInterne
{
	/**
	 * Multiline zone whose rows are created on demand from GWDZM_CONT_Ligne1; selecting a row
	 * records that row in the input window's gnMaligneEnCours.
	 */
	class GWDZM_CONT extends WDZoneMultiligne
	{
		/**
		 * Row template holding six controls: three answer switches, a wide text label, a hidden
		 * help button and a hidden id label; the constructor creates them and
		 * initialiserSousObjets configures and registers them.
		 */
		class GWDZM_CONT_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
		{
			/**
			 * Single-option switch for the NA answer; its modification handler writes reponse 3
			 * when checked and reponse 0 with empty date and time when unchecked.
			 */
			class GWDINT_NA extends WDInterrupteur
			{
				/**
				 * The switch's only checkbox option, showing the text NA; its font comes from the
				 * enclosing switch's creerPolice_GEN, so the option and switch share one font
				 * style.
				 */
				class GWDINT_NA_Option_0 extends WDCaseACocher
				{
					public void initialiserObjet()
					{
						super.initialiserObjet();
						
						super.setLibelle(WDChaineMultilangue.getString("NA","NA"));
						super.setHauteurOption(0);
						super.setStyleLibelleOption(0, GWDINT_NA.this.creerPolice_GEN("Arial", -8, 0));
						
						super.terminerInitialisation();
					}

				}
				
				/**
				 * Created in the constructor so that initialiserSousObjets has an object to pass
				 * to ajouterOption.
				 */
				public GWDINT_NA_Option_0 mWD_INT_NA_Option_0;
				
				public GWDINT_NA()
				{
					super();
					// The option must exist before initialiserObjet runs, because initialiserObjet
					// ends by calling initialiserSousObjets, which adds this option.
					mWD_INT_NA_Option_0 = new GWDINT_NA_Option_0();
				}
				
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					
					// The option is added first and positionnerOptions then lays out the options
					// already added, so the two calls must stay in this order.
					super.ajouterOption(mWD_INT_NA_Option_0);
					positionnerOptions();
				}
				
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					// Binds the switch to this internal window instance so that the control is
					// resolved within this window and not in the host window.
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setRectCompPrincipal(0, 0, 76, 41);
					
					super.setQuid(3292181590556327470L);
					super.setChecksum("-287247156");
					super.setNom("INT_NA");
					super.setType(5);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(888, 18);
					super.setTailleInitiale(76, 41);
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(4);
					super.setLettreAppel(65535);
					super.setPersistant(false);
					super.setParamOptions(false, 1, true, true, false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -8, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1));
					super.setImageCoche("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBox_ActivAndroid.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 6);
					
					// Registering the modification listener here is what makes modification() run
					// when the user toggles the switch; sub-objects are added afterwards and
					// terminerInitialisation comes last.
					activerEcoute();
					initialiserSousObjets();
					super.terminerInitialisation();
				}
				
				/**
				 * Runs after each user toggle of NA: it updates the row's other switches and the
				 * database record, then refreshes the in-memory array entry and the totals on the
				 * input window.
				 */
				public void modification()
				{
					super.modification();
					
					WDObjet ligne = new WDEntier4();
					WDObjet idLigne = new WDEntier4();
					
					// Indexing the zone with itself reads the current row, so the input window's
					// current line becomes that row's LIB_id; the database lookup below uses this
					// value as the MontableauControle index.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours.setValeur(mWD_ZM_CONT.get(mWD_ZM_CONT).get("LIB_id"));
					// Assigning the zone to ligne stores the current row index, and every later
					// per-row read and write in this handler goes through it.
					ligne.setValeur(mWD_ZM_CONT);
					// Tests the switch state after the user's change, so the first branch handles
					// a newly checked NA and the else branch handles NA being cleared.
					if (mWD_ZM_CONT.get(ligne).get("INT_na").opEgal(true, 0))
					{
						// Cochage de la case NA
						mWD_ZM_CONT.get(ligne).get("INT_oui").setValeur(false);
						// Clearing OUI and NON keeps at most one answer checked on the row; NA is
						// then set again explicitly. Example: with OUI checked, tapping NA leaves
						// only NA checked, and reponse becomes 3 with the current date and time.
						mWD_ZM_CONT.get(ligne).get("INT_non").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_NA").setValeur(true);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnee
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(3);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur(WDAPIDate.dateSys());
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur(WDAPIDate.heureSys());
						// Saves the record that hLitRecherchePremier positioned on, found by
						// matching idliste_controle_en_cours to the ATT_id of
						// MontableauControle[gnMaligneEnCours]. For LIB_id 4, that is the ATT_id
						// of entry 4.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					}
					else
					{
						// Décochage de la case NA
						mWD_ZM_CONT.get(ligne).get("INT_oui").setValeur(false);
						// Unchecking NA clears all three switches on the row, so the row is left
						// with no answer.
						mWD_ZM_CONT.get(ligne).get("INT_non").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_NA").setValeur(false);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnee
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(0);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur("");
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur("");
						// Saves reponse 0 and empty date_controle and heure_controle for the same
						// record; unlike the NON handler, this branch does not touch the anomaly
						// date and time.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					}
					// Reads LIB_id again from the row, which gives the same value already stored
					// in gnMaligneEnCours, to index the array entry for this row.
					idLigne.setValeur(mWD_ZM_CONT.get(ligne).get("LIB_id"));
					// The three lines copy NON, OUI and NA into ATT_faux, ATT_vrai and ATT_na, so
					// the input window's array matches what was just written to the row.
					// fWD_calcul_tot runs only after all three are set.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_faux.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NON"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_vrai.setValeur(mWD_ZM_CONT.get(ligne).get("INT_OUI"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_na.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NA"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().fWD_calcul_tot();
				}
				
				/**
				 * Enables only the modification listener, so modification() is this switch's only
				 * event handler here.
				 */
				public void activerEcoute()
				{
					super.activerEcouteurModification();
				}
				
			}
			/**
			 * Single-option switch for the NON answer. When checked, it writes reponse 2, stamps
			 * the anomaly date once and opens the comment input. In both branches it may then show
			 * the action linked to the question in factionfaute.
			 */
			class GWDINT_NON extends WDInterrupteur
			{
				/**
				 * The switch's only checkbox option, showing the text NON and styled with the
				 * enclosing switch's font.
				 */
				class GWDINT_NON_Option_0 extends WDCaseACocher
				{
					public void initialiserObjet()
					{
						super.initialiserObjet();
						
						super.setLibelle(WDChaineMultilangue.getString("NON","NON"));
						super.setHauteurOption(0);
						super.setStyleLibelleOption(0, GWDINT_NON.this.creerPolice_GEN("Arial", -8, 0));
						
						super.terminerInitialisation();
					}

				}
				
				/**
				 * Created in the constructor and added later by initialiserSousObjets through
				 * ajouterOption.
				 */
				public GWDINT_NON_Option_0 mWD_INT_NON_Option_0;
				
				public GWDINT_NON()
				{
					super();
					mWD_INT_NON_Option_0 = new GWDINT_NON_Option_0();
				}
				
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					
					// The option is added before positionnerOptions, which lays out the options
					// already registered on the switch.
					super.ajouterOption(mWD_INT_NON_Option_0);
					positionnerOptions();
				}
				
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					// Binds the switch to this internal window instance, as the other controls in
					// the row do.
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setRectCompPrincipal(0, 0, 78, 41);
					
					super.setQuid(3292181590556065310L);
					super.setChecksum("-287509316");
					super.setNom("INT_NON");
					super.setType(5);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(801, 18);
					super.setTailleInitiale(78, 41);
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(3);
					super.setLettreAppel(65535);
					super.setPersistant(false);
					super.setParamOptions(false, 1, true, true, false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -8, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1));
					super.setImageCoche("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBox_ActivAndroid.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 6);
					
					// Registers the modification listener so that toggling NON runs
					// modification().
					activerEcoute();
					initialiserSousObjets();
					super.terminerInitialisation();
				}
				
				/**
				 * Handles a NON toggle. The checked branch records the answer and anomaly, asks
				 * for a comment and recomputes the totals. The unchecked branch clears everything.
				 * Both branches then update the array, recompute the totals and look for a linked
				 * action.
				 */
				public void modification()
				{
					super.modification();
					
					WDObjet ligneEnCours = new WDEntier4();
					WDObjet ligne = new WDEntier4();
					WDObjet ligneSelectionnee = new WDEntier4();
					WDObjet idLigne = new WDEntier4();
					
					// Sets the input window's current line to the current row's LIB_id; the
					// MontableauControle lookup and the later array writes both depend on this
					// value.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours.setValeur(mWD_ZM_CONT.get(mWD_ZM_CONT).get("LIB_id"));
					ligne.setValeur(mWD_ZM_CONT);
					// True when the user has just checked NON, judged on the switch's new state.
					if (mWD_ZM_CONT.get(ligne).get("INT_non").opEgal(true, 0))
					{
						// Sets NON and clears OUI and NA, so the row keeps a single answer.
						mWD_ZM_CONT.get(ligne).get("INT_non").setValeur(true);
						mWD_ZM_CONT.get(ligne).get("INT_oui").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_na").setValeur(false);
						ligneSelectionnee.setValeur(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours);
						ligneEnCours.setValeur(ligneSelectionnee);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnee
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(2);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur(WDAPIDate.dateSys());
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur(WDAPIDate.heureSys());
						// saisie d'une date d'anomalie pour ne pas resaisir la donnée
						if (WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_annomalie")).opInf(5))
							{
							// Date de l'anomalie
							WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_annomalie").setValeur(WDAPIDate.dateSys());
							// The date and time of the anomaly are stamped together only when the
							// stored date_annomalie text is shorter than 5 characters. A date that
							// is already longer is left as is, so checking NON again keeps the
							// first anomaly date and time.
							WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_annomalie").setValeur(WDAPIDate.heureSys());
						}
						// Saves reponse 2, the control date and time, and any new anomaly stamp to
						// the record found by the lookup keyed on ATT_id.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
						GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().fWD_calcul_tot();
						// toast donne moi un commentaire
						GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineU(WDChaineMultilangue.getString("Veuillez commenter l'anomalie rencontrée","")));
						// Sets the input window's gbCommentaire_erreur to 1 to show that a comment
						// about the anomaly is pending.
						GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gbCommentaire_erreur.setValeur(1);
						// Keeps the current text of SAI_commentaire1 in gsCommentaire_en_cours
						// before the next line replaces that text.
						GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gsCommentaire_en_cours.setValeur(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_SAI_commentaire1);
						// Loads the record's commentaire_champs into SAI_commentaire1 with every
						// [/RESOLU] marker removed, so only the comment text is shown for editing.
						GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_SAI_commentaire1.setValeur(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("commentaire_champs"), new WDChaineA("[/RESOLU]"), new WDChaineA("")));
						// Switches the current window to plan 3 and then puts focus on
						// SAI_commentaire1, so the comment field is ready for the user to type.
						WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);
						WDAPIDivers.donneFocus(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_SAI_commentaire1);
					}
					else
					{
						// Unchecking NON clears all three switches on the row.
						mWD_ZM_CONT.get(ligne).get("INT_non").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_oui").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_na").setValeur(false);
						ligneSelectionnee.setValeur(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours);
						ligneEnCours.setValeur(ligneSelectionnee);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnee
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(0);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur("");
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur("");
						// effacement de la date d'anomalie
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_annomalie").setValeur("");
						// Clears the anomaly date and time along with the answer and control date.
						// This is the only branch in the row that resets the anomaly date, so the
						// next NON check stamps a new one.
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_annomalie").setValeur("");
						// Saves reponse 0 and the cleared date and time fields to the record
						// selected by the lookup above.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					}
					// Reads LIB_id again to index MontableauControle for the three copies that
					// follow.
					idLigne.setValeur(mWD_ZM_CONT.get(ligne).get("LIB_id"));
					// externalisation tableau
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_faux.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NON"));
					// Mirrors OUI into ATT_vrai; together with the ATT_faux and ATT_na lines, the
					// array entry then matches the row.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_vrai.setValeur(mWD_ZM_CONT.get(ligne).get("INT_OUI"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_na.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NA"));
					// Recomputes the totals after the array entry holds the new state, whichever
					// branch ran.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().fWD_calcul_tot();
					// toast de l'action à réaliser pour ce libellé
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("factionfaute"), WDAPIHF.getRubriqueSansCasseNiAccent("idlibelle"), WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("id_libelle")).opEgal(true, 0))
						{
						// Runs in both branches. It searches factionfaute by the id_libelle of the
						// liste_controle_en_cours record that is still current after hModifie, and
						// shows this notice only when a matching action exists.
						GWDCPCOL_ProceduresGlobales.fWD_toastMessageIOS(new WDChaineU(WDChaineMultilangue.getString("Veuillez prendre note de l'action à réaliser","")));
						// The action is shown only when its texte is not empty and its ouiounon
						// field equals 0; otherwise only the notice appears.
						if (WDAPIHF.getFichierSansCasseNiAccent("factionfaute").getRubriqueSansCasseNiAccent("texte").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("factionfaute").getRubriqueSansCasseNiAccent("ouiounon").opEgal(0, 0))
							{
							// Clears the input window's Interrupteur1 before the action is
							// displayed.
							GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_INT_Interrupteur1.setValeur(false);
							// Switches the current window to plan 9, then fichierVersEcran copies
							// the current factionfaute record into the window's linked controls.
							// The record must stay current from the search above until this call.
							WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 9);
							WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("factionfaute"));
							// Hides the on-screen keyboard while the action is displayed.
							WDAPIDivers.clavierVisible(false);
						}
					}
				}
				
				public void activerEcoute()
				{
					super.activerEcouteurModification();
				}
				
			}
			/**
			 * Single-option switch for the OUI answer; when checked it writes reponse 1 with the
			 * current date and time, and when unchecked it writes reponse 0 with empty date and
			 * time.
			 */
			class GWDINT_OUI extends WDInterrupteur
			{
				/**
				 * The switch's only checkbox option, showing the text OUI and using the switch's
				 * font.
				 */
				class GWDINT_OUI_Option_0 extends WDCaseACocher
				{
					public void initialiserObjet()
					{
						super.initialiserObjet();
						
						super.setLibelle(WDChaineMultilangue.getString("OUI","OUI"));
						super.setHauteurOption(0);
						super.setStyleLibelleOption(0, GWDINT_OUI.this.creerPolice_GEN("Arial", -8, 0));
						
						super.terminerInitialisation();
					}

				}
				
				/**
				 * Created in the constructor so that initialiserSousObjets can add it to the
				 * switch.
				 */
				public GWDINT_OUI_Option_0 mWD_INT_OUI_Option_0;
				
				public GWDINT_OUI()
				{
					super();
					mWD_INT_OUI_Option_0 = new GWDINT_OUI_Option_0();
				}
				
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					
					// The option is added before positionnerOptions lays it out.
					super.ajouterOption(mWD_INT_OUI_Option_0);
					positionnerOptions();
				}
				
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setRectCompPrincipal(0, 0, 76, 41);
					
					super.setQuid(3292181590555803166L);
					super.setChecksum("-287771460");
					super.setNom("INT_OUI");
					super.setType(5);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(716, 18);
					super.setTailleInitiale(76, 41);
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(2);
					super.setLettreAppel(65535);
					super.setPersistant(false);
					super.setParamOptions(false, 1, true, true, false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -8, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 1, 1));
					super.setImageCoche("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\CBox_ActivAndroid.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 6);
					
					// Registers the modification listener so that toggling OUI runs
					// modification().
					activerEcoute();
					initialiserSousObjets();
					super.terminerInitialisation();
				}
				
				/**
				 * Handles an OUI toggle with the same steps as the NA handler: store the current
				 * line, keep a single answer, update and save the record, then mirror the row into
				 * MontableauControle and recompute the totals.
				 */
				public void modification()
				{
					super.modification();
					
					WDObjet ligne = new WDEntier4();
					WDObjet idLigne = new WDEntier4();
					
					// Sets the input window's current line to this row's LIB_id; the ATT_id lookup
					// below reads the array at this index.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours.setValeur(mWD_ZM_CONT.get(mWD_ZM_CONT).get("LIB_id"));
					ligne.setValeur(mWD_ZM_CONT);
					// True when the user has just checked OUI.
					if (mWD_ZM_CONT.get(ligne).get("INT_OUI").opEgal(true, 0))
					{
						// Sets OUI and clears NON and NA, so the row keeps a single answer.
						mWD_ZM_CONT.get(ligne).get("INT_OUI").setValeur(true);
						mWD_ZM_CONT.get(ligne).get("INT_NON").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_NA").setValeur(false);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnée
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(1);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur(WDAPIDate.dateSys());
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur(WDAPIDate.heureSys());
						// Saves reponse 1 with the current date and time; the anomaly fields are
						// left untouched, so a previous NON anomaly date stays in the record.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					}
					else
					{
						// Unchecking OUI clears all three switches on the row.
						mWD_ZM_CONT.get(ligne).get("INT_OUI").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_NON").setValeur(false);
						mWD_ZM_CONT.get(ligne).get("INT_NA").setValeur(false);
						// Cherche la ligne du controle en cours
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
						// Saisie la reponse donnée
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("reponse").setValeur(0);
						// Date du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("date_controle").setValeur("");
						// Heure du controle
						WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("heure_controle").setValeur("");
						// Saves reponse 0 and empty date and time for the same record.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"));
					}
					// Reads the row id again to index the array entry that receives the three
					// switch states.
					idLigne.setValeur(mWD_ZM_CONT.get(ligne).get("LIB_id"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_faux.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NON"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_vrai.setValeur(mWD_ZM_CONT.get(ligne).get("INT_OUI"));
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(idLigne).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_na.setValeur(mWD_ZM_CONT.get(ligne).get("INT_NA"));
					// Recomputes the totals once the array entry matches the row.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().fWD_calcul_tot();
				}
				
				public void activerEcoute()
				{
					super.activerEcouteurModification();
				}
				
			}
			/**
			 * Wide display label across most of the row (686 wide), next to the three switches.
			 */
			class GWDLIB_SansNom1 extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setQuid(3292181590556524078L);
					super.setChecksum("-287051460");
					super.setNom("LIB_SansNom1");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setTypeSaisie(0);
					// Uses display mask 0.
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(9, 8);
					super.setTailleInitiale(686, 61);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -8, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					// Shows blank instead of a zero value.
					super.setMiseABlancSiZero(true);
					
					activerEcoute();
					super.terminerInitialisation();
				}
				
				public void activerEcoute()
				{
				}
				
			}
			/**
			 * Help button that starts hidden. A click fills the input window's TABLE_infoquestion
			 * with texts for the row's question and switches the current window to plan 8.
			 */
			class GWDBTN_questionin extends WDBouton
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setQuid(3422489568084719637L);
					super.setChecksum("950706006");
					super.setNom("BTN_questionin");
					super.setType(4);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(969, 15);
					super.setTailleInitiale(48, 47);
					super.setPlan(0);
					super.setImageEtat(1);
					super.setImageFondEtat(0x1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					// Not visible when the row is created.
					super.setVisibleInitial(false);
					super.setAltitude(5);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					super.setTypeActionPredefinie(0);
					super.setBoutonOnOff(false);
					super.setTauxParallaxe(0, 0);
					super.setLibelleVAlign(2);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle(true);
					super.setImage(WDChaineMultilangue.getString("D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Confused-42.png","D:\\Projets\\Mobile\\Mes Projets Mobile\\Controlmaster_Android 23\\Confused-42.png"), 0, 1, 1, null, null, null);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Arial", -8, 0), 0, 8421504);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Arial", -8, 0), 0, 8421504);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Arial", -8, 0), 0, 8421504);
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 12632256, -1, 2.0, 2.0, 0, 1));
					super.setImageFond9Images(new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, 8, 12, 14, 13);
					super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 1);
					
					// Registers only the click listener.
					activerEcoute();
					super.terminerInitialisation();
				}
				
				/**
				 * Loads the texts for the current row's question and switches the display to plan
				 * 8.
				 */
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					WDObjet ligne = new WDEntier4();
					
					// Sets the current line to this row's LIB_id, so the lookup below finds this
					// row's liste_controle_en_cours record, whose id_libelle selects the texts.
					GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours.setValeur(mWD_ZM_CONT.get(mWD_ZM_CONT).get("LIB_id"));
					// Stores the current row index in ligne.
					ligne.setValeur(mWD_ZM_CONT);
					// recherche le fichier liste controle en cours
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours"), WDAPIHF.getRubriqueSansCasseNiAccent("idliste_controle_en_cours"), GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_MontableauControle.get(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours).checkType(GWDCSTMastrucureZMControle.class).mWD_ATT_id);
					// rafraichissement de la table des info question
					WDAPITable.tableSupprimeTout(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_TABLE_infoquestion);
					{
						// Declared outside the try block so that finally can end the scan; it
						// stays null if pourTout itself fails, which the null check below handles.
						IWDParcours parcours = null;
						try
						{
							// Scans f_fichiermulti on the composite key type1id_alfa for the pair
							// made of the constant 601 and the current record's id_libelle. The
							// table is emptied first, so clicking again reloads it without
							// duplicate rows.
							parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti"), WDAPIHF.getRubriqueSansCasseNiAccent("type1id_alfa"), new WDSerie(new WDObjet[] {new WDEntier4(601), WDAPIHF.getFichierSansCasseNiAccent("liste_controle_en_cours").getRubriqueSansCasseNiAccent("id_libelle")}), 1, true);
							// Each matching record adds one table row made of its texte1 and
							// texte2.
							while (parcours.testParcours())
								WDAPITable.tableAjouteLigne(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_TABLE_infoquestion, new Object[] {WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte1"), WDAPIHF.getFichierSansCasseNiAccent("f_fichiermulti").getRubriqueSansCasseNiAccent("texte2")});
						}
						finally
						{
							// finParcours runs whether the loop ends normally or throws, which
							// releases the scan on either path.
							if (parcours != null)
								parcours.finParcours();
						}
					}
					// Sorts the filled table on COL_ordre before the switch to plan 8 shows it.
					WDAPITable.tableTrie(GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().mWD_TABLE_infoquestion, new WDChaineA("COL_ordre"));
					// bascule sur le plan de la table des infos question
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 8);
				}
				
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
				
			}
			/**
			 * Hidden label holding the row's id. Every handler in the row reads LIB_id to set
			 * gnMaligneEnCours and to index MontableauControle, so its value must be that index
			 * for the row.
			 */
			class GWDLIB_id extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					
					super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
					
					super.setQuid(2310062102010844644L);
					super.setChecksum("931256442");
					super.setNom("LIB_id");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("",""));
					super.setTypeSaisie(1);
					// Numeric input type with mask 999 999 for display.
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999","999 999")));
					super.setLibelle(WDChaineMultilangue.getString("Libellé","Static"));
					super.setNote("", WDChaineMultilangue.getString("",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8, 8);
					super.setTailleInitiale(27, 19);
					super.setPlan(0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					// Never shown to the user; it only carries the id.
					super.setVisibleInitial(false);
					super.setAltitude(6);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -8, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(false);
					
					activerEcoute();
					super.terminerInitialisation();
				}
				
				public void activerEcoute()
				{
				}
				
			}
			
			/**
			 * One instance of each row control, created by the constructor and registered by
			 * initialiserSousObjets.
			 */
			public GWDINT_OUI mWD_INT_OUI;
			public GWDINT_NON mWD_INT_NON;
			public GWDINT_NA mWD_INT_NA;
			public GWDLIB_SansNom1 mWD_LIB_SansNom1;
			public GWDBTN_questionin mWD_BTN_questionin;
			public GWDLIB_id mWD_LIB_id;
			
			/**
			 * Creates all six controls first, so that initialiserSousObjets can initialise and add
			 * them without null fields.
			 */
			public GWDZM_CONT_Ligne1()
			{
				super();
				
				mWD_INT_OUI = new GWDINT_OUI();
				mWD_INT_NON = new GWDINT_NON();
				mWD_INT_NA = new GWDINT_NA();
				mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
				mWD_BTN_questionin = new GWDBTN_questionin();
				mWD_LIB_id = new GWDLIB_id();
			}
			
			/**
			 * Each control is fully initialised before it is added to the row, in the order OUI,
			 * NON, NA, text label, help button and id label.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_INT_OUI.initialiserObjet();
				super.ajouterChamp(mWD_INT_OUI);
				mWD_INT_NON.initialiserObjet();
				super.ajouterChamp(mWD_INT_NON);
				mWD_INT_NA.initialiserObjet();
				super.ajouterChamp(mWD_INT_NA);
				mWD_LIB_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_LIB_SansNom1);
				mWD_BTN_questionin.initialiserObjet();
				super.ajouterChamp(mWD_BTN_questionin);
				mWD_LIB_id.initialiserObjet();
				super.ajouterChamp(mWD_LIB_id);
			}
			
			/**
			 * Sets the row height to 71 and the selection mode, then adds the child controls
			 * before terminerInitialisation completes the row.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setHauteurInitiale(71);
				super.setVisibleInitial(true);
				super.setModeSelection(0);
				
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Row instance created in the zone's constructor; the zone's actual rows come from
		 * creerLigneDynamique.
		 */
		public GWDZM_CONT_Ligne1 mWD_ZM_CONT_Ligne1;
		
		public GWDZM_CONT()
		{
			super();
			mWD_ZM_CONT_Ligne1 = new GWDZM_CONT_Ligne1();
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		/**
		 * Each dynamic row gets a new GWDZM_CONT_Ligne1, so every row has its own switches, labels
		 * and button.
		 */
		protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_CONT_Ligne1();
		}
		
		/**
		 * Configures the zone's layout, frames and colours, then registers the selection listener
		 * and the sub-objects before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetreInterne(GWDFIFI_ALIMLIGNECONTROLE.this.getWDFenetreInterneThis());
			
			super.setPresenceLibelle(false);
			super.setQuid(3292181362916782065L);
			super.setChecksum("-293483974");
			super.setNom("ZM_CONT");
			super.setType(97);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Zone multiligne","Multiline zone"));
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(1024, 72);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Selects row template 1 for the dynamic rows.
			super.setIndiceModeleLigneDynamique(1);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -8, 0), -1, 0, 8868920);
			super.setCouleurSeparateur(3158064);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 14737632, 6316128, 16579836, 4.5, 4.5, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14474460, 2.0, 2.0, 1, 1));
			
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * On row selection, stores the zone's value, the selected row index, in gnMaligneEnCours.
		 * The toggle handlers later overwrite the same variable with the row's LIB_id.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			
			GWDPControlmaster_Android.getInstance().getFEN_controle_saisie().vWD_gnMaligneEnCours.setValeur(this);
		}
		
		/**
		 * Only the selection listener is enabled on the zone, so selectionLigne() is its only
		 * event handler here.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
	}
	
	/**
	 * The window's single control, created by creerChamps.
	 */
	public GWDZM_CONT mWD_ZM_CONT;
	
	public GWDFIFI_ALIMLIGNECONTROLE()
	{
		super();
	}
	
	/**
	 * Passes the reference array to the base class with both counts at 0; the window reads no
	 * global values from it.
	 */
	public void declarerGlobale(WDObjet[] ref)
	{
		super.declarerGlobale(ref, 0, 0);
		
		if (ref != null)
		{
			int nombre = ref.length;
		}
	}
	
	/**
	 * Creates the zone. initialiserObjet uses mWD_ZM_CONT, so this method must have run before
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_ZM_CONT = new GWDZM_CONT();
	}
	
	/**
	 * Sets the window's identity, size and background, then initialises ZM_CONT and adds it under
	 * the name ZM_CONT before terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		
		super.setQuid(3292181362916716529L);
		super.setChecksum("-293579150");
		super.setNom("FI_ALIMLIGNECONTROLE");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("",""));
		super.setTailleInitiale(1024, 119);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(-1);
		
		activerEcoute();
		mWD_ZM_CONT.initialiserObjet();
		// Adds the zone under the name ZM_CONT only after its own initialisation is complete.
		super.ajouter("ZM_CONT", mWD_ZM_CONT);
		
		super.terminerInitialisation();
	}
	
	/**
	 * Both getProjet and getEnsemble return the same project singleton that the handlers use to
	 * reach FEN_controle_saisie.
	 */
	public WDProjet getProjet()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPControlmaster_Android.getInstance();
	}
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Returns the fixed HF context mode value 1.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Returns false for the logical display unit.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
}
