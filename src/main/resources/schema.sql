-- Only the tables and columns that the program's SQL uses. Safe to load twice.
CREATE DATABASE IF NOT EXISTS supportforu;
USE supportforu;
CREATE TABLE IF NOT EXISTS clfuneralpolicyadminprofiles (id INT PRIMARY KEY, CreditLifeTemplate LONGBLOB, CertificateTemplate LONGBLOB);
CREATE TABLE IF NOT EXISTS clcustomers (id INT PRIMARY KEY, Surname VARCHAR(100), FirstName VARCHAR(100), IDNumber VARCHAR(20),
  Add1 VARCHAR(100), Add2 VARCHAR(100), Add3 VARCHAR(100), Add4 VARCHAR(100), Phone1 VARCHAR(30), ClientDOB VARCHAR(20),
  ClientGender VARCHAR(10), Code VARCHAR(30), Bank VARCHAR(60), Branch VARCHAR(30), aNumber VARCHAR(30), aType VARCHAR(30));
CREATE TABLE IF NOT EXISTS clsalesreps (id INT PRIMARY KEY, Description VARCHAR(100), ContactNumber VARCHAR(30), Address VARCHAR(255),
  IDNumber VARCHAR(30), LatestAgentSign LONGTEXT, LoanFixedOrReducing VARCHAR(20), BandSelectionRule VARCHAR(30), RepAgent INT);
CREATE TABLE IF NOT EXISTS clsalesrepsstructure (ChildID INT, ParentID INT);
CREATE TABLE IF NOT EXISTS tblpoliciessales (id INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS clpolicytypes (id INT PRIMARY KEY, PolicyCategorytype VARCHAR(50));
CREATE TABLE IF NOT EXISTS tblpolicysub (MasterPolicyID INT, policyID INT, TCover DECIMAL(12,2), PreParlour DECIMAL(12,2));
CREATE TABLE IF NOT EXISTS clcustomerpolicies (id INT PRIMARY KEY, customerID INT, policyID INT, SalesRep INT, PaymentMethod VARCHAR(50),
  PaymentMethodID INT, TypeOfPolicy VARCHAR(50), CurrentStatus VARCHAR(60), PolicyNumber VARCHAR(30), ClientSig LONGTEXT,
  LoanApplicationDetails LONGTEXT, QuoteDetails LONGTEXT);
CREATE TABLE IF NOT EXISTS clsalesrepspolicyproducts (salesrepid INT, policyproductid INT, startamount DECIMAL(12,2), endamount DECIMAL(12,2),
  EmploymentStatus VARCHAR(20), AirtimeReducing DECIMAL(12,2), TombStoneReducing DECIMAL(12,2), GroceryReducing DECIMAL(12,2),
  AdminReducing DECIMAL(12,2), AirtimeFixed DECIMAL(12,2), TombStoneFixed DECIMAL(12,2), GroceryFixed DECIMAL(12,2),
  AdminFixed DECIMAL(12,2));
CREATE TABLE IF NOT EXISTS clusers (id INT PRIMARY KEY, allpsuser VARCHAR(100), allpspwd VARCHAR(100), allpsmachine VARCHAR(100));
