/*
 * Holds the model package's shared compile-time strings. They cover field values (prefixed "v"),
 * JSON and HTTP header key names (mostly prefixed "k"), API path roots, status names and regular
 * expression patterns for checking user input. Because they are top-level const vals, code in the
 * package uses them by bare name, and each use is inlined at compile time. Changing a value
 * therefore needs a rebuild of every caller, not just this file.
 */
package com.norvator.ultra.model

const val ERROR_INVALID_FORMAT = "Invalid Format"
const val vGB = "GB"
const val vMB = "MB"
const val vEmail = "email"
const val vLandline = "landline"
const val vMobile = "mobile"
const val vTextsms = "text sms"
/**
 * The trailing space is part of the value, so a token appended directly gives a header value such
 * as "Bearer abc123" with no extra separator.
 */
const val vBearer_ = "Bearer "
const val vRegular = "regular"
const val vPaygo = "paygo"
const val vTrial = "trial"
const val vUnlimited = "Unlimited"
/**
 * Differs from vUnlimited only by the trailing "+", so an exact string comparison tells the two
 * apart.
 */
const val vUnlimited2 = "Unlimited+"
const val vActive = "active"
const val vComplete = "complete"
const val vPAYGO = "PAYGO"
const val vMIN = "MIN"
const val vFlex = "flex"
const val vPromo = "promo"
const val vRetention = "retention"
const val vUNABLE_CHARGE_ERROR = "unableChargeCC"
const val vINELIGIBLE_PAYMENT_ERROR = "unableApplyIneligible"
const val vUNABLE_REMOVE_ERROR = "unableRemovePayment"
const val vBLOCKED_REQUEST = "blockedRequestError"
const val vSUSPENDED_REQUEST = "suspendedRequestError"
const val vTHROTTLED_REQUEST = "throttledRequestError"
const val vINVALID_VERIFICATION_CODE = "invalidVerificationCode"
const val vUNSUCCESSFUL_ESIM_GENERATION = "unsuccessfulESIMswap"
const val vCc = "cc"
const val vPlanCredit = "planCredit"
const val vPhone = "phone"
const val vSms = "sms"
const val vPush = "push"
const val vVoice = "voice"
const val vPostal = "postal"
const val vDenied = "denied"
const val vApplication_json = "application/json"
const val vUtf_8 = "utf-8"
const val vMo = "mo"

const val kAuthorization = "Authorization"
const val kAmount = "amount"
const val kAvailable_memory = "available_memory"
const val kUsed_memory = "used_memory"
const val kCost = "cost"
const val kWallet = "wallet"
const val kProcessorId = "processorId"
const val kUsage = "usage"
const val kData = "data"
const val kVoicePass = "voicePass"
const val kVoicesmsmms = "voicesmsmms"
const val kIddca = "iddca"
const val kEnabled = "enabled"
const val kValue = "value"

const val apiRootPath = "/v1/ultra"
/**
 * A const val may use a template of other const vals, so this resolves at compile time to
 * apiRootPath followed by "/account"; editing apiRootPath moves both paths.
 */
const val apiAccountRoot = "$apiRootPath/account"

const val xMask = "x"
const val kToken = "token"
const val kType = "type"
const val kDataPass = "dataPass"
const val kRoam = "roam"
const val kUsed = "used"
const val kUnit = "unit"
const val kRemaining = "remaining"
const val kBulk = "bulk"

const val kUTalk = "uTalk"
/**
 * Differs from kUTalk only in letter case; string equality and JSON key lookup are case-sensitive,
 * so the two are not interchangeable.
 */
const val kuTalk = "utalk"
const val kFlexData = "flexData"
const val kFlexIntl = "flexIntl"

const val json_ultraRates = "/api/ultra-rates.json"

/**
 * The domain must end in 2 or more letters or 1–3 digits. The trailing \\
 * of the first piece joins the "." of the next to form \., so keep the split there.
 */
const val regexEmail =
    "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\" +
            ".)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)\$"
/**
 * Expects MM/YY: a month from 01 to 12, a slash, then exactly two digits; "00/12" fails because a
 * leading 0 must be followed by 1–9, and "1/25" fails for lacking the leading zero.
 */
const val regexExp = "^((0[1-9])|(1[0-2]))\\/(\\d{2})\$"
/**
 * The lookaheads require a total length of 6 to 50, at least one digit, one lowercase letter, one
 * uppercase letter and one of the listed symbols, with no whitespace; "Abc12!" passes, while
 * "abc12!" fails for lacking an uppercase letter.
 */
const val regexPwd = "(?=^.{6,50}$)(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+}{\":;'?/>.<,])(?!.*\\s).*$"
/**
 * Separators between digit groups may be a hyphen or a space (\040 is the octal escape for a
 * space) or nothing; for example "4111 1111 1111 1111" matches through the ((4|3)\d{3}) branch
 * followed by three groups of four digits.
 */
const val regexCc = "(4\\d{12})|(((4|3)\\d{3})|(5[1-5]\\d{2})|(6011))(-?|\\040?)(\\d{4}(-?|" +
        "\\040?)){3}|((3[4,7]\\d{2})((-?|\\040?)\\d{6}(-?|\\040?)\\d{5}))|(3[4,7]\\d{2})" +
        "((-?|\\040?)\\d{4}(-?|\\040?)\\d{4}(-?|\\040?)\\d{3})|(3[4,7]\\d{1})(-?|\\040?)(\\d{4}(-?" +
        "|\\040?)){3}|(30[0-5]\\d{1}|(36|38)\\d{2})((-?|\\040?)\\d{4}(-?|\\040?)\\d{4}(-?|" +
        "\\040?)\\d{2})|((2131|1800)|(2014|2149))((-?|\\040?)\\d{4}(-?|\\040?)\\d{4}(-?|\\040?)" +
        "\\d{3})"

/**
 * A single character class that matches any one character other than '+' or a digit, so replacing
 * every match with "" turns "(555) 123-4567" into "5551234567".
 */
const val regxMsisdn = "[^+\\d]"
/**
 * The (?-i:...) group turns case-insensitive matching off inside it, so "ca" fails even if the
 * pattern is compiled with IGNORE_CASE; the anchors make "CA" match and "CAL" fail.
 */
const val regxValidState =
    "^(?-i:A[LKSZRAEP]|C[AOT]|D[EC]|F[LM]|G[AU]|HI|I[ADLN]|K[SY]|LA|M[ADEHINOPST]|N[CDEHJMV" +
            "Y]|O[HKR]|P[ARW]|RI|S[CD]|T[NX]|UT|V[AIT]|W[AIVY])$"

const val kError = "error"
const val kState = "state"
const val kZip = "zip"
const val kCity = "city"
const val kAddress1 = "address1"
const val kAddress2 = "address2"
const val kCustomerId = "customerId"
const val kPin = "pin"
const val kTLS = "TLS"

const val kDelivery_line_1 = "delivery_line_1"
const val kDelivery_line_2 = "delivery_line_2"
const val kZipcode = "zipcode"

const val kCity_name = "city_name"



const val kStatus = "status"
const val kMsisdn = "msisdn"
const val kClassic = "classic"
const val kDisplayConfigs = "displayConfigs"
const val kIntl = "intl"
const val kYear = "year"
const val kMonth = "month"
const val kBin = "bin"
const val kLastName = "lastName"
const val kFirstName = "firstName"
const val kCvv = "cvv"
const val kExp = "exp"
const val kPayment = "payment"
const val kPayGoWallet = "payGoWallet"
const val kCreditCard = "creditCard"
const val kHistory = "history"
const val kPayForFamily = "payForFamily"
const val kPlan = "plan"
const val kAutoRecharge = "autoRecharge"
const val kBucketValue = "bucketValue"
const val kEmailVerificationStatus = "emailVerificationStatus"
const val kEmailValidationStatus = "emailValidationStatus"
const val kEmailSubscriptionStatus = "emailSubscriptionStatus"
const val kState_abbreviation = "state_abbreviation"
const val kRefreshToken = "refreshToken"
const val kPassword = "password"


const val kRecurringBoltOns = "recurringBoltOns"
const val kLimit = "limit"
const val kIccid = "iccid"
const val kParty = "party"
const val kFamily = "family"
const val kBoltOns = "boltOns"
const val kComponents = "components"

const val kItems = "items"
const val kLanguage = "language"
const val kUserId = "userId"

const val kAutoLoginToken = "autoLoginToken"

const val kWalletRechargeAmount = "walletRechargeAmount"
const val kAvailablePlans = "availablePlans"

const val kImmediateBoltOns = "immediateBoltOns"
const val kManagePlans = "managePlans"
const val kPayGo = "PayGo"

const val kOK = "OK"
const val kProgress = "progress"

const val kTaxes = "taxes"

const val kGlobe = "globe"
const val kMarketing = "marketing"
/**
 * Same text as the JDK networking system property that controls HTTP keep-alive.
 */
const val kHttp_keepAlive = "http.keepAlive"

const val kAccept = "Accept"

const val kReferer = "Referer"
const val kID = "ID"

/**
 * Ends in "bal=", so the value is appended directly as that query parameter's value.
 */
const val url_ildChecker = "https://www.carrier.example/ild-checker?bal="
const val url_Referer = "https://referer.carrier.example"

const val kLastFour = "lastFour"
const val kWarningMessage = "warningMessage"
const val kPendingVerificationEmail = "pendingVerificationEmail"
const val kHasPendingSuspendedRecharge = "hasPendingSuspendedRecharge"
/**
 * These status values are uppercase, unlike lowercase values such as vActive, and comparisons
 * against them are case-sensitive.
 */
const val STATUS_PENDING = "PENDING"
const val STATUS_ACCEPTED = "ACCEPTED"
const val STATUS_DELETED = "DELETED"
const val STATUS_REJECTED = "REJECTED"
const val STATUS_EXPIRED = "EXPIRED"
