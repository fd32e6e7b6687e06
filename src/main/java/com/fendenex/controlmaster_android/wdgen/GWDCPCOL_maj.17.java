package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCPCOL_maj extends WDCollProcAndroid
{
	private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

	/**
	 * Pulls the intervention document parameters from the web service and replaces the whole local
	 * f_doc_intervention file with them. Returns false when the response is too short, and true
	 * otherwise, including when nothing was received.
	 */
	public static WDObjet fWD_structure_inter_document_pers()
	{
		// Every exit path reaches finExecProcGlobale in the finally block, so this call and that
		// one always stay paired.
		ms_instance.initExecProcGlobale("structure_inter_document_pers");
		try
		{
			WDBuffer vWD_ReceiveData = new WDBuffer();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_form_doc_intervention",  new WDObjet[] {
							GWDPControlmaster_Android.getInstance().vWD_connexion15
					}));

			// Responses under 10 characters, including an empty one, are treated as an invalid
			// request: nothing local is touched and false is returned.
			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucintdocpers1();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucintdocpers1.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			// Rewrites every "struc_site" in the raw received bytes to the local structure name
			// before deserialising into this array. This works on the text, so any field value
			// containing "struc_site" is rewritten too.
			vWD_ReceiveData.setValeur(WDAPIChaine.remplace( vWD_ReceiveData, new WDChaineA("struc_site"), new WDChaineA("strucintdocpers1")).getDonneeBinaire());

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			// An empty array returns true before the delete below, so the existing local rows are
			// kept.
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			// The file is cleared before rows are re-added; if the loop fails partway, the file
			// holds only the rows written so far.
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			// Array indexes are 1-based, so the loop runs from 1 to the element count inclusive.
			while ((_j_.opInfEgal( _i_)))
			{
				// Copying the element into the file buffer must come before hAjoute, which writes
				// whatever the buffer holds.
				WDAPIHF.memoireVersFichier( vWD_ObjetTableau.get( _j_),WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_doc_intervention"));
				// True only when j is a multiple of 100: j=200 gives 2 = 2, while j=250 gives 2.5,
				// which rounds to a different value. This calls multitache once per 100 rows.
				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_structure_inter_doc_ligne()
	{
		ms_instance.initExecProcGlobale("structure_inter_doc_ligne");
		try
		{
			WDBuffer vWD_ReceiveData = new WDBuffer();


			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des paramètres intervention"));

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_inter_doc_ligne",  new WDObjet[] {
							GWDPControlmaster_Android.getInstance().vWD_connexion15
					}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucintdoclgn();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucintdoclgn.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			// Same name rewrite as the document import, here to "strucintdoclgn".
			vWD_ReceiveData.setValeur(( WDAPIChaine.remplace( vWD_ReceiveData, new WDChaineA("struc_site"), new WDChaineA("strucintdoclgn"))).getDonneeBinaire());

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));

			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				// Looks up by idf_ligne_document_pers. The file was just cleared, so a match only
				// comes from an earlier element in this array with the same id, and the later
				// element overwrites it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_document_pers"), (vWD_ObjetTableau.get( _j_).checkType(GWDCstrucintdoclgn.class)).mWD_IDF_LIGNE_DOCUMENT_PERS);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention")).getBoolean())
				{
					WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
				}
				else
				{
					WDAPIHF.memoireVersFichier(  vWD_ObjetTableau.get( _j_), WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_document_intervention"));
				}

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends unexported response headers and lines to the web service. Local rows are flagged as
	 * exported only if the service returns true.
	 */
	public static void fWD_structure_EXPORT_base_document_inter()
	{
		ms_instance.initExecProcGlobale("structure_EXPORT_base_document_inter");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ObjetSerialLgn = new WDBuffer();

			WDBooleen vWD_resultat = new WDBooleen();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des documents Intervention"));
			WDTableauSimple vWD_ObjetSerial1 = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstructet2();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstructet2.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);
			WDTableauSimple vWD_TSstructureLgn = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstruclign1();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstruclign1.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);
			GWDCstructet2 _struct1_ = new GWDCstructet2();
			GWDCstruclign1 _struct2_ = new GWDCstruclign1();

			IWDParcours _p1_ = null;
			try
			{
				// Visits only headers whose exporter key value is false.
				_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
				while (_p1_.testParcours())
				{
					WDAPIHF.fichierVersMemoire(_struct1_, WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"));
					WDAPITableau.tableauAjoute(vWD_ObjetSerial1, _struct1_);
				}
			}
			finally
			{
				if (_p1_!=null)
					_p1_.finParcours();
			}
			WDAPISerialise.serialise(vWD_ObjetSerial1, vWD_ObjetSerial, 0x200);

			// The filter stays on the file until hDesactiveFiltre below, so the read loop sees
			// only lines with exporter=0 in the given id range.
			WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"),
					new WDEntier4(0), new WDEntier8(9999999999999L),"exporter=0");

			_p1_ = null;
			try
			{
				_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_ligne_repo_doc"), true);
				while (_p1_.testParcours())
				{
					WDAPIHF.fichierVersMemoire(_struct2_, WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
					WDAPITableau.tableauAjoute(vWD_TSstructureLgn, _struct2_);
				}
			}
			finally
			{
				if (_p1_!=null)
					_p1_.finParcours();
			}
			// Must run before the loops that flag lines, or they would still be restricted by this
			// filter.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"));
			WDAPISerialise.serialise(vWD_TSstructureLgn, vWD_ObjetSerialLgn, 0x200);


			WDWSClientJNI _client_ = WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard");
			// The service receives both serialized arrays, the connection value and the tablet
			// identifier, and the result is read as a boolean.
			vWD_resultat.setValeur(_client_.invoquerMethode("Import_base_doc_intervention",  new WDObjet[] { vWD_ObjetSerial, vWD_ObjetSerialLgn, GWDPControlmaster_Android.getInstance().vWD_connexion15, GWDPControlmaster_Android.getInstance().vWD_identifant_tablet }));

			// When the result is not true, no flags change, so the same rows are sent again on the
			// next run.
			if (vWD_resultat.opEgal(true, 0))
			{
				_p1_ = null;
				try
				{
					_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (_p1_.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_ligne_repo_intervention"), 0L);
					}
				}
				finally
				{
					if (_p1_!=null)
						_p1_.finParcours();
				}
				_p1_ = null;
				try
				{
					_p1_ = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), WDAPIHF.getRubriqueSansCasseNiAccent("exporter"), new WDBooleen(false), 1, true);
					while (_p1_.testParcours())
					{
						WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("exporter").setValeur(true);
						// Headers are also marked as sent to the server, which lines are not.
						WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention").getRubriqueSansCasseNiAccent("envoi_sur_serveur").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_reponse_tete_intervention"), 0L);
					}
				}
				finally
				{
					if (_p1_!=null)
						_p1_.finParcours();
				}
			}
			else
			{
				WDAPIDialogue.info("Les lignes d'interventions n'ont pu être exportées");
			}

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
		}
		finally
		{
			finExecProcGlobale();
		}

	}

	/**
	 * Sends the last sync date and refills the local f_signature file from the response. Return
	 * values match the other imports.
	 */
	public static WDObjet fWD_structure_signature()
	{
		ms_instance.initExecProcGlobale("structure_signature");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ReceiveData = new WDBuffer();


			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Signatures utilisateurs"));

			WDTableauSimple vWD_TS_DateImport = new WDTableauSimple(1,new int[] {0},0, 0x10);
			// Sends the date_dernier_synchro value from the current log_synchro_local record as a
			// one-element serialized array.
			WDAPITableau.tableauAjoute(vWD_TS_DateImport, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWD_TS_DateImport, vWD_ObjetSerial, 0x200);

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_signature",  new WDObjet[] {
					vWD_ObjetSerial,GWDPControlmaster_Android.getInstance().vWD_connexion15
			}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstrucSignature();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstrucSignature.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_signature"));


			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_signature"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_signature"));

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_signature"));

			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));
			return (WDObjet) (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends the last sync date and replaces the local f_lien_agent_utilisateur file with the
	 * received links. Returns false on a short response and true otherwise.
	 */
	public static WDObjet fWD_structure_lien_agent_users()
	{
		ms_instance.initExecProcGlobale("structure_lien_agent_users");
		try
		{
			WDBuffer vWD_ObjetSerial = new WDBuffer();
			WDBuffer vWD_ReceiveData = new WDBuffer();

			GWDCPCOL_ProceduresGlobales.fWD_alimtitre(GWDCPCOL_ProceduresGlobales.fWD_modifLibelle(new WDChaineA("Import des liens utilisateurs agents")));

			WDTableauSimple vWD_TS_DateImport = new WDTableauSimple(1,new int[] {0},0, 0x10);
			WDAPITableau.tableauAjoute(vWD_TS_DateImport, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
			WDAPISerialise.serialise(vWD_TS_DateImport, vWD_ObjetSerial, 0x200);

			vWD_ReceiveData.setValeur(WDWSManager.getClientWS("service_ifairyguard","service_ifairyguard").invoquerMethode("export_lien_utilisateur_comete",  new WDObjet[] {
					vWD_ObjetSerial,GWDPControlmaster_Android.getInstance().vWD_connexion15
			}));

			if (WDAPIChaine.taille( vWD_ReceiveData).opInf(10))
			{
				// Requète Invalide
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(false));
			}

			WDTableauSimple vWD_ObjetTableau = new WDTableauSimple(1, new int[] { 0} , 0, new IWDAllocateur()
			{
				@Override
				public WDObjet creerInstance()
				{
					return new GWDCstruclienuser();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCstruclienuser.class;
				}
				@Override
				public int getTypeWL()
				{
					return (int) 0x24;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			}
			);

			WDAPISerialise.deserialise( vWD_ObjetTableau, vWD_ReceiveData, 0x200);
			// An empty result keeps the existing local links and returns true.
			if (WDAPITableau.tableauOccurrence( vWD_ObjetTableau).opEgal(0, 0))
			{
				WDAPIFenetre.titreSuivant("");
				WDAPIVM.multitache(new WDEntier4(0xffffffec));
				return (WDObjet) (new WDBooleen(true));
			}

			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));

			WDEntier4 _i_ = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_ObjetTableau));
			WDObjet _j_ = new WDEntier4(1);
			while ((_j_.opInfEgal( _i_)))
			{
				WDAPIHF.memoireVersFichier(   vWD_ObjetTableau.get( _j_),  WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_lien_agent_utilisateur"));

				if ((WDAPIMath.arrondi( _j_.opDiv(100), 0).opEgal(_j_.opDiv(100), 0)))
				{
					WDAPIVM.multitache(new WDEntier4(0xffffffff));
				}
				_j_.opInc();
			}


			WDAPIFenetre.titreSuivant("");
			WDAPIVM.multitache(new WDEntier4(0xffffffec));

			return (WDObjet) (new WDBooleen(true));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
