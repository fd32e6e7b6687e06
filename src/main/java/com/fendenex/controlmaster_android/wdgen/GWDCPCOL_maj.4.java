package com.fendenex.controlmaster_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.ws.WDXSDEntiteJNI;

public class GWDCPCOL_maj extends WDCollProcAndroid {

  // procédure structure_formulaire
  public static WDObjet fWD_structure_formulaire()
  {
    ms_instance.initExecProcGlobale("structure_formulaire");

    try {
      WDObjet wdVarAnneeprem = new WDDateHeure();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDObjet wdVarStrucForm = new WDBuffer();
      WDObjet wdVarBuffider = new WDBuffer();
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des formulaires"));
      fWD_structure_droit_formulaire();
      wdVarAnneeprem.setProp(EWDPropriete.PROP_JOUR, 1);
      wdVarAnneeprem.setProp(EWDPropriete.PROP_MOIS, 1);
      wdVarAnneeprem.setProp(EWDPropriete.PROP_ANNEE, 2000);
      WDTableauSimple wdTab = new WDTableauSimple(1, new int[] {0}, 0, 16);
      WDAPITableau.tableauAjoute(wdTab, wdVarAnneeprem);
      WDAPISerialise.serialise(wdTab, wdVarStrucForm, 512);
      WDWSClientJNI _wdClientWS = WDWSManager.getClientWS("service_ifairyguard",
          "service_ifairyguard");
      wdVarBuffider.setValeur(_wdClientWS.invoquerMethode("export_formulaire",
          new WDObjet[] {wdVarStrucForm,
          GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
      if (WDAPIChaine.taille(wdVarBuffider).opInf(10)) {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      } else {
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("société"),
            new WDChaineA("societe")).getDonneeBinaire());
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("struc_site"),
            new WDChaineA("strucForm1")).getDonneeBinaire());
        wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider,
            new WDChaineA("date_modifié"), new WDChaineA("date_modifie")).getDonneeBinaire());
        wdTab = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
          @Override
          public WDObjet creerInstance() {
            return new GWDCstrucForm1();
          }

          @Override
          public Class getClasseWD() {
            return GWDCstrucForm1.class;
          }

          @Override
          public int getTypeWL() {
            return 36;
          }

          @Override
          public boolean isDynamique() {
            return false;
          }
        });
        WDAPISerialise.deserialise(wdTab, wdVarBuffider, 512);
        if (WDAPITableau.tableauOccurrence(wdTab).opEgal(0, 0)) {
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        } else {
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
          WDEntier4 wdVarCompte = new WDEntier4(WDAPITableau.tableauOccurrence(wdTab));
          WDObjet wdVarBoucle = new WDEntier4(1);
          while (wdVarBoucle.opInfEgal(wdVarCompte)) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"),
                WDAPIHF.getRubriqueSansCasseNiAccent("id_formualaire"),
                wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_id_formualaire);
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent")).getBoolean()) {
              WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle), WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
              WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent").getRubriqueSansCasseNiAccent("categorie").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_identifiant_formulaire);
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
            } else {
              WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle), WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
              WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent").getRubriqueSansCasseNiAccent("categorie").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucForm1.class).mWD_identifiant_formulaire);
              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("configuration_controle_agent"));
            }
            if (WDAPIMath.arrondi(wdVarBoucle.opDiv(100), 0).opEgal(wdVarBoucle.opDiv(100), 0)) {
              WDAPIVM.multitache(new WDEntier4(-1));
            }
            wdVarBoucle.opInc();
          }
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        }
      }
    }
    finally
    { finExecProcGlobale(); }
  }

  // procédure structure_feuille_de_route
  public static WDObjet fWD_structure_feuille_de_route()
  {
    ms_instance.initExecProcGlobale("structure_feuille_de_route");

    try {
      WDObjet wdVarDateactu = new WDDate();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDChaine wdVarConnexion = new WDChaineA();
      WDObjet wdVarStrucForm = new WDBuffer();
      WDObjet wdVarBuffider = new WDBuffer();
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      GWDCPCOL_ProceduresGlobales.fWD_alimtitre(new WDChaineA("Import des Feuilles de routes"));
      wdVarDateactu.setValeur(WDAPIDate.dateSys());
      wdVarDateactu.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(6));
      IWDParcours parcours = null;
      try {
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"),
            WDAPIHF.getRubriqueSansCasseNiAccent("date_pour_execution"), wdVarDateactu, 32, true);
        while (parcours.testParcours()) {
          WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
        }
      }
      finally {
        if (parcours != null) {
          parcours.finParcours();
        }
      }

      WDTableauSimple wdTab = new WDTableauSimple(1, new int[] {0}, 0, 16);
      WDAPITableau.tableauAjoute(wdTab, new WDChaineA("20000101000000000"));
      WDAPISerialise.serialise(wdTab, wdVarStrucForm, 512);
      WDWSClientJNI _wdClientWS = WDWSManager.getClientWS("service_ifairyguard",
          "service_ifairyguard");
      wdVarBuffider.setValeur(_wdClientWS.invoquerMethode("export_feuille_de_routeand",
          new WDObjet[] {wdVarStrucForm,
          GWDPControlmaster_Android.getInstance().vWD_connexion15 }));
      wdVarBuffider.setValeur(WDAPIChaine.remplace(wdVarBuffider, new WDChaineA("struc_site"),
          new WDChaineA("strucFeuilR")).getDonneeBinaire());
      if (WDAPIChaine.taille(wdVarBuffider).opInf(10)) {
        WDAPIFenetre.titreSuivant("");
        WDAPIVM.multitache(new WDEntier4(-20));
        return new WDBooleen(false);
      } else {
        wdTab = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
          @Override
          public WDObjet creerInstance() {
            return new GWDCstrucFeuilR();
          }

          @Override
          public Class getClasseWD() {
            return GWDCstrucFeuilR.class;
          }

          @Override
          public int getTypeWL() {
            return 36;
          }

          @Override
          public boolean isDynamique() {
            return false;
          }
        });
        WDAPISerialise.deserialise(wdTab, wdVarBuffider, 512);
        if (WDAPITableau.tableauOccurrence(wdTab).opEgal(0, 0)) {
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
          return new WDBooleen(true);
        } else {
          WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
          WDEntier4 wdVarCompte = new WDEntier4(WDAPITableau.tableauOccurrence(wdTab));
          WDObjet wdVarBoucle = new WDEntier4(1);
          while (wdVarBoucle.opInfEgal(wdVarCompte)) {
            WDAPIHF.memoireVersFichier(wdTab.get(wdVarBoucle),
                WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_effectue);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("id_table_cs").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_IDFeuille_de_route_cs);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_effectue);
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_pour_execution").setValeur(WDAPIChaine.remplace(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_pour_execution,
                new WDChaineA("-"), new WDChaineA("")));
            WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("date_effectuee").setValeur(WDAPIChaine.remplace(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_effectuee,
                new WDChaineA("-"), new WDChaineA("")));
            if (WDAPIDate.dateValide(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_date_effectuee).opEgal(true, 0) |WDAPIChaine.taille(wdTab.get(wdVarBoucle).checkType(GWDCstrucFeuilR.class).mWD_Controleur).opSup(3)) {
              WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer").getRubriqueSansCasseNiAccent("effectuer").setValeur(true);
            }
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("table_controle_a_effectuer"));
            if (WDAPIMath.arrondi(wdVarBoucle.opDiv(100), 0).opEgal(wdVarBoucle.opDiv(100), 0)) {
              WDAPIVM.multitache(new WDEntier4(-1));
            }
            wdVarBoucle.opInc();
          }
          WDAPIFenetre.titreSuivant("");
          WDAPIVM.multitache(new WDEntier4(-20));
          return new WDBooleen(true);
        }
      }
    }
    finally
    { finExecProcGlobale(); }
  }

  // procédure structure_neant
  public static void fWD_structure_neant()
  {
    ms_instance.initExecProcGlobale("structure_neant");
    finExecProcGlobale();
  }

  // procédure structure_connect
  public static WDObjet fWD_structure_connect()
  {
    ms_instance.initExecProcGlobale("structure_connect");
    WDObjet wdVarConnection;

    try {
      WDChaine wdVarLicense2 = new WDChaineA();
      WDChaine wdVarLicense = new WDChaineA();
      wdVarConnection = new WDBooleen();
      WDVarNonAllouee wdRefNonAllouee = WDVarNonAllouee.ref;
      WDVarNonAllouee wdRefNonAllouee2 = WDVarNonAllouee.ref;
      try {
        WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),
            "<PARAMETRE_TABLET_PASSWORD>");
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet"),
            WDAPIHF.getRubriqueSansCasseNiAccent("idparametre_tablet"));
        WDAPITableau.tableauSupprimeTout(GWDPControlmaster_Android.getInstance().vWD_agtz);
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_serveur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("serveur"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_mot_de_passe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("mdp"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("login"));
        GWDPControlmaster_Android.getInstance().vWD_mastruc.checkType(GWDCmyconnection15.class).mWD_base_donnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("base"));
        GWDPControlmaster_Android.getInstance().vWD_gnStomper.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("stomper"));
        GWDPControlmaster_Android.getInstance().vWD_parler.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("synthese_vocal"));
        wdVarConnection.setValeur(true);
        WDAPITableau.tableauAjoute(GWDPControlmaster_Android.getInstance().vWD_agtz,
            GWDPControlmaster_Android.getInstance().vWD_mastruc);
        WDAPISerialise.serialise(GWDPControlmaster_Android.getInstance().vWD_agtz,
            GWDPControlmaster_Android.getInstance().vWD_connexion15, 512);
        WDObjet _wdParamConvBufferConnect = new WDInstance(new WDXSDEntiteJNI(
            "service_ifairyguard", "urn:service_ifairyguard", null,
            "ConversionBufferConnect"));
        WDObjet _wdResultConvBufferConnect = new WDInstance(new WDXSDEntiteJNI(
            "service_ifairyguard", "urn:service_ifairyguard", null,
            "ConversionBufferConnectResponse"));
        _wdParamConvBufferConnect.get("bufConnect").setValeur(GWDPControlmaster_Android.getInstance().vWD_connexion15);
        _wdResultConvBufferConnect.setValeur(WDWSManager.getClientWS("service_ifairyguard",
            "service_ifairyguard").invoquerMethode("ConversionBufferConnect",
            _wdParamConvBufferConnect));
        if (WDObjet.ErreurDetectee.getBoolean()) {
          if (WDAPINet.internetConnecte().opEgal(true, 0)) {
            WDAPIDialogue.erreur("Probleme de connexion", new String[] {"Soit vous n'etes connecté à internet",
                "soit votre connexion est limitée"});
          }
          wdVarConnection.setValeur(false);
        }
        GWDPControlmaster_Android.getInstance().vWD_connexion15.setValeur(_wdResultConvBufferConnect.get("ConversionBufferConnectResult").getDonneeBinaire());
        wdVarLicense2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation"));
        wdVarLicense.setValeur(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(wdVarLicense2),
            "", 0));
        if (WDAPIChaine.gauche(wdVarLicense, ((WDObjet)WDAPIChaine.taille(wdVarLicense)).opMoins(8).getInt()).opDiff(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD),
               "", 0))) {
          GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.setValeur(true);
        } else {
          GWDPControlmaster_Android.getInstance().vWD_gsDate_valide_controlmaster.setValeur(WDAPIChaine.droite(wdVarLicense,
              8));
        }
      } catch (WDException _e) {
        wdVarLicense2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_tablet").getRubriqueSansCasseNiAccent("cle_activation"));
        wdVarLicense.setValeur(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(wdVarLicense2),
            "", 0));
        if (WDAPIChaine.gauche(wdVarLicense, ((WDObjet)WDAPIChaine.taille(wdVarLicense)).opMoins(8).getInt()).opDiff(WDAPICrypt.decrypte(WDAPIChaine.ansiVersUnicode(GWDPControlmaster_Android.getInstance().vWD_gsErial_calc_IPAD),
               "", 0))) {
          GWDPControlmaster_Android.getInstance().vWD_gbMode_demo.setValeur(true);
        } else {
          GWDPControlmaster_Android.getInstance().vWD_gsDate_valide_controlmaster.setValeur(WDAPIChaine.droite(wdVarLicense,
              8));
        }
        WDAPIToast.toastAffiche("Pas d’accès internet");
        return new WDBooleen(false);
      }
    }
    finally
    { finExecProcGlobale(); }
    return wdVarConnection;
  }

  // Instance singleton
  private static final GWDCPCOL_maj ms_instance = new GWDCPCOL_maj();

}
