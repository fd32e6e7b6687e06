package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Global procedures that exchange option tables and satisfaction-control comments with the
 * synchronisation web service. Each procedure brackets its work with initExecProcGlobale and
 * finExecProcGlobale.
 */
public class GWDCPCOL_maj extends WDCollProcAndroid
{
  private static final GWDCPCOL_maj	ms_instance	= new GWDCPCOL_maj();

  /**
   * Sends every comment whose export_bis is false to the server, then flags them as exported.
   * Returns false if the server call reports failure, in which case no record is flagged and all
   * of them are sent again next time.
   */
  public static WDObjet fWD_structure_EXPORT_commentaire_controle_satisfaction()
  {
    ms_instance.initExecProcGlobale("structure_EXPORT_commentaire_controle_satisfaction");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDVarNonAllouee codeHfsqlNonAlloue = WDVarNonAllouee.ref;

      WDObjet resultat = new WDBooleen();

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Export des commentaires contrôles satisfaction"));

      WDTableauSimple tblCommentaire = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstexpcomsat1(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstexpcomsat1.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDObjet strucCommentaire = new GWDCstexpcomsat1();

      IWDParcours parcours = null;
      IWDParcours parcours_1 = null;
      try
      {
        // Collect the comments not yet exported
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"), new WDBooleen(false), 1, true);
        while (parcours.testParcours())
        {
          WDAPIHF.fichierVersMemoire(strucCommentaire, WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"));
          // Set after fichierVersMemoire so the file-to-memory copy cannot overwrite it; every
          // entry carries the company currently selected in the project globals.
          strucCommentaire.checkType(GWDCstexpcomsat1.class).mWD_societe.setValeur(GWDPControlmaster_Android.getInstance().vWD_gsSociete_en_cours);
          WDAPITableau.tableauAjoute(tblCommentaire, strucCommentaire);
        }

      }
      finally
      {
        if (parcours != null)
        {
          parcours.finParcours();
        }
      }
      WDBuffer tampon = new WDBuffer();
      WDAPISerialise.serialise(tblCommentaire, tampon, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      // The reply is stored in a boolean, so only its truth value is tested below.
      resultat.setValeur(clientWS.invoquerMethode("Import_commentaire_controle_satisfaction", new WDObjet[] {tampon, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      // Returning here, before the flagging pass, is what keeps unsent comments selectable by the
      // export_bis filter.
      if (resultat.opEgal(false, 0))
      {
        WDAPIDialogue.info("Problème lors de l'envoi des commentaires");
        return new WDBooleen(false);
      }

      try
      {
        // Flag the sent comments as exported
        parcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), WDAPIHF.getRubriqueSansCasseNiAccent("export_bis"), new WDBooleen(false), 1, true);
        while (parcours_1.testParcours())
        {
          WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction").getRubriqueSansCasseNiAccent("export_bis").setValeur(true);
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commentaire_controle_satisfaction"), 0L);
        }

      }
      finally
      {
        if (parcours_1 != null)
        {
          parcours_1.finParcours();
        }
      }
      WDAPIFenetre.titreSuivant("");
      WDAPIVM.multitache(new WDEntier4(-20));

      return new WDBooleen(true);
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Imports the f_option4 rows changed on the server since the last synchronisation date. Returns
   * false when the reply is too short to be data, and true when there is nothing to import or
   * after the upsert loop.
   */
  public static WDObjet fWD_structure_Option4()
  {
    ms_instance.initExecProcGlobale("structure_Option4");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOptionNonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      // A one-element array holding the last synchronisation date; its serialised form is the
      // whole request.
      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION4", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      // A reply under 10 characters is taken as failure, and the local file is left untouched.
      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      }

      WDObjet tblOption = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstrucopt4(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstrucopt4.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("strucopt4")).getDonneeBinaire());
      WDAPISerialise.deserialise(tblOption, retour, 512);

      // An empty result counts as success. It also skips the first-synchronisation wipe, so
      // existing rows stay.
      if (WDAPITableau.tableauOccurrence(tblOption).opEgal(0, 0))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        // Reached only after a non-empty reply has been deserialised, so a failed or empty fetch
        // never empties the file.
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOption));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        // Upsert keyed on idf_option4: a matching row is overwritten, otherwise a row is added. If
        // the same id appears twice in the reply, the later entry updates the row the earlier one
        // wrote.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_option4"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option4"), tblOption.get(i).checkType(GWDCstrucopt4.class).mWD_IDF_OPTION4);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option4")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option4"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          // i = 200 gives 2 both rounded and unrounded, so this runs; i = 150 gives 2 against 1.5,
          // so it does not.
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
      }
      WDAPIFenetre.titreSuivant("");
      WDAPIVM.multitache(new WDEntier4(-20));

      return new WDBooleen(true);
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Copies the first f_option record, by idf_option, into the globals goption1 to goption10. When
   * the file has no record, nothing is assigned.
   */
  public static void fWD_affect_option()
  {
    ms_instance.initExecProcGlobale("affect_option");
    try
    {
      hb fichierOption = WDAPIHF.getFichierSansCasseNiAccent("f_option");
      // The file password must be set before the read below can open f_option.
      WDAPIHF.hPasse(fichierOption, GWDPControlmaster_Android.getInstance().vWD_monmdp.getString());
      if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option")).opEgal(true, 0))
      {
        // option1 must differ from all five values, and the comparison is case-sensitive, hence
        // both spellings. The non-short-circuit & evaluates every comparison.
        if ((WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("Agent") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("Agents") & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("agent")) & WDAPIHF.getFichierSansCasseNiAccent("f_option").getRubriqueSansCasseNiAccent("option1").opDiff("agents"))
        {
          // Options 1 to 7 are copied only when option1 passes the check above.
          WDObjet i = new WDEntier4(1);
          while (i.opInfEgal(7)) {
              // Builds the names by concatenation, e.g. i = 3 copies F_option.option3 into
              // goption3.
              WDIndirection.get(((WDObjet) new WDChaineA("goption")).opPlus(i).getString(), 5).setValeur(WDIndirection.get(((WDObjet) new WDChaineA("F_option.option")).opPlus(i).getString(), 6));
              i.opInc();
          }
        }
        // Options 8 to 10 are copied whenever a record was read, whatever option1 holds.
        WDObjet i = new WDEntier4(8);
        while (i.opInfEgal(10)) {
            WDIndirection.get(((WDObjet) new WDChaineA("goption")).opPlus(i).getString(), 5).setValeur(WDIndirection.get(((WDObjet) new WDChaineA("F_option.option")).opPlus(i).getString(), 6));
            i.opInc();
        }
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Same flow as fWD_structure_Option4, for f_option5 keyed on idf_option5. Here the structure
   * rename happens before the array is built, which is harmless since the rename only acts on the
   * reply buffer.
   */
  public static WDObjet fWD_structure_Option5()
  {
    ms_instance.initExecProcGlobale("structure_Option5");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOpt5NonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION5", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIVM.multitache(new WDEntier4(-20));
        WDAPIFenetre.titreSuivant("");
        return new WDBooleen(false);
      }

      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("struc_opt5")).getDonneeBinaire());
      WDObjet tblOpt5 = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstruc_opt5(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstruc_opt5.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDAPISerialise.deserialise(tblOpt5, retour, 512);

      if (WDAPITableau.tableauOccurrence(tblOpt5).opEgal(0, 0))
      {
        WDAPIVM.multitache(new WDEntier4(-20));
        WDAPIFenetre.titreSuivant("");
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOpt5));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("f_option5"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option5"), tblOpt5.get(i).checkType(GWDCstruc_opt5.class).mWD_IDF_OPTION5);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option5")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOpt5.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOpt5.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option5"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
      }
      WDAPIFenetre.titreSuivant("");
      WDAPIVM.multitache(new WDEntier4(-20));

      return new WDBooleen(true);
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Same flow as fWD_structure_Option4, for f_option.
   */
  public static WDObjet fWD_structure_Option()
  {
    ms_instance.initExecProcGlobale("structure_Option");
    try
    {
      WDVarNonAllouee iNonAlloue = WDVarNonAllouee.ref;

      WDBuffer donnees = new WDBuffer();

      WDObjet retour = new WDBuffer();

      WDVarNonAllouee tblOptionNonAllouee = WDVarNonAllouee.ref;

      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des options"));

      WDTableauSimple dateSynchroEnvoyee = new WDTableauSimple(1, new int[] {0}, 0, 16);

      WDAPITableau.tableauAjoute(dateSynchroEnvoyee, WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro"));
      WDAPISerialise.serialise(dateSynchroEnvoyee, donnees, 512);

      WDWSClientJNI clientWS = WDWSManager.getClientWS("service_ifairyguard", "service_ifairyguard");
      retour.setValeur(clientWS.invoquerMethode("Export_OPTION", new WDObjet[] {donnees, GWDPControlmaster_Android.getInstance().vWD_connexion15}));

      if ((WDAPIChaine.taille(retour)).opInf(10))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      }

      // The server serialises under its own structure name; rename it before deserialising
      retour.setValeur(WDAPIChaine.remplace(retour, new WDChaineA("struc_site"), new WDChaineA("strucopt1")).getDonneeBinaire());
      WDObjet tblOption = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() { @Override public WDObjet creerInstance()
      {
        return new GWDCstrucopt1(); }

        @Override public int getTypeWL()
        {
          return 36;
        }

        @Override public Class getClasseWD()
        {
          return GWDCstrucopt1.class;
        }

        @Override public boolean isDynamique()
        {
          return false;
        }
      });
      WDAPISerialise.deserialise(tblOption, retour, 512);

      if (WDAPITableau.tableauOccurrence(tblOption).opEgal(0, 0))
      {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(true);
      }

      // First synchronisation: start from an empty file
      if (WDAPIHF.getFichierSansCasseNiAccent("log_synchro_local").getRubriqueSansCasseNiAccent("date_dernier_synchro").opEgal("00000000000000000", 0))
      {
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
      }

      WDEntier4 locVar1Fin = new WDEntier4(WDAPITableau.tableauOccurrence(tblOption));
      WDObjet i = new WDEntier4(1);
      while (true) {
        if (!(i.opInfEgal(locVar1Fin))) {
            break;
        }
        // This reads the first record by idf_option without a search value. While the file has any
        // record, each entry overwrites that record; a row is added only when the file is empty.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_option"), WDAPIHF.getRubriqueSansCasseNiAccent("idf_option"));
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("f_option")).getBoolean())
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option"));
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
        }
        else
        {
          WDAPIHF.memoireVersFichier(tblOption.get(i), WDAPIHF.getFichierSansCasseNiAccent("f_option"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("f_option"));
        }

        // Let the UI breathe every 100 records
        if (WDAPIMath.arrondi(i.opDiv(100), 0).opEgal(i.opDiv(100), 0))
        {
          WDAPIVM.multitache(new WDEntier4(-1));
        }

        i.opInc();
      }
      WDAPIFenetre.titreSuivant("");
      WDAPIVM.multitache(new WDEntier4(-20));

      return new WDBooleen(true);
    }
    finally
    {
      finExecProcGlobale();
    }
  }
}
