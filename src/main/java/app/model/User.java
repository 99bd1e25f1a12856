/*
 * Plain Java model shared by Room and Gson for the account. Gson reads snake_case keys through
 * @SerializedName, while Room names each stored column after its field, since none carries
 * @ColumnInfo. Two constructors build it: the full one Room uses and a reduced one that delegates
 * to it.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A row of user_table (id, name, email, points, confirmed, phoneNumber, birthDate), also the user
 * JSON of the backend. The tokens, OTP state and reward fields travel with the JSON only.
 */
@Entity(tableName = "user_table")
public class User implements Serializable {
  /**
   * Primary key and non-null: every stored user needs an id, and a second row with the same id
   * clashes with the first.
   */
  @PrimaryKey
  @NonNull
  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("email")
  private String email;

  /**
   * Primitive long, so an absent points value reads 0 rather than null.
   */
  @SerializedName("points")
  private long points;

  @SerializedName("confirmed")
  private String confirmed;

  @SerializedName("phone_number")
  private String phoneNumber;

  @SerializedName("birth_date")
  private String birthDate;

  /**
   * Tokens arrive embedded in the user JSON as Token objects; they stay on this object and are not
   * stored in user_table.
   */
  @Ignore @SerializedName("access_token") private Token accessToken;
  @Ignore @SerializedName("refresh_token") private Token refreshToken;
  /** The access token of a token-refresh answer. */
  @Ignore @SerializedName("token") private Token token;
  /**
   * OTP throttling state uses boxed Long and Integer types, so values missing from the JSON stay
   * null instead of 0.
   */
  @Ignore @SerializedName("time_till_next_otp") private Long timeTillNextOtp;
  @Ignore @SerializedName("seconds_till_next_otp") private Integer secondsTillNextOtp;
  @Ignore @SerializedName("try_counter") private Integer tryCounter;
  @Ignore @SerializedName("country_core_id") private String countryCoreId;
  @Ignore @SerializedName("language_core_id") private String languageCoreId;
  @Ignore @SerializedName("otp") private String otp;
  @Ignore @SerializedName("security_code") private String securityCode;
  @Ignore @SerializedName("local_id") private String localId;
  @Ignore @SerializedName("active") private Boolean active;
  /** The value of the reward response header. */
  @Ignore private String reward;

  public User(String id, String name, String email, long points, String confirmed,
      String phoneNumber, Token accessToken, Token refreshToken) {
    this.id = id;
    this.name = name;
    this.email = email;
    this.points = points;
    this.confirmed = confirmed;
    this.phoneNumber = phoneNumber;
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
  }

  /** The reduced account stored before the full one. */
  @Ignore
  public User(String id, String localId, Boolean active, long points, String email, String name) {
    // The parameter order differs from the main constructor (localId and active come second, name
    // last), and all the name-like arguments are Strings, so swapped arguments still compile.
    this(id, name, email, points, "", null, null, null);
    // localId and active are set only by this constructor; no setter changes them later.
    this.localId = localId;
    this.active = active;
  }

  public String getId() { return id; }
  public String getName() { return name; }
  public String getEmail() { return email; }
  public long getPoints() { return points; }
  public String getConfirmed() { return confirmed; }
  public String getPhoneNumber() { return phoneNumber; }
  public String getBirthDate() { return birthDate; }
  /**
   * Setters exist only for birthDate, the OTP fields, the locale ids, otp, securityCode and
   * reward; every other field is fixed once constructed.
   */
  public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
  public Token getAccessToken() { return accessToken; }
  public Token getRefreshToken() { return refreshToken; }
  public Token getToken() { return token; }
  public Long getTimeTillNextOtp() { return timeTillNextOtp; }
  public void setTimeTillNextOtp(Long timeTillNextOtp) { this.timeTillNextOtp = timeTillNextOtp; }
  public Integer getSecondsTillNextOtp() { return secondsTillNextOtp; }
  public void setSecondsTillNextOtp(Integer secondsTillNextOtp) { this.secondsTillNextOtp = secondsTillNextOtp; }
  public Integer getTryCounter() { return tryCounter; }
  public void setTryCounter(Integer tryCounter) { this.tryCounter = tryCounter; }
  public String getCountryCoreId() { return countryCoreId; }
  public void setCountryCoreId(String countryCoreId) { this.countryCoreId = countryCoreId; }
  public String getLanguageCoreId() { return languageCoreId; }
  public void setLanguageCoreId(String languageCoreId) { this.languageCoreId = languageCoreId; }
  public String getOtp() { return otp; }
  public void setOtp(String otp) { this.otp = otp; }
  public String getSecurityCode() { return securityCode; }
  public void setSecurityCode(String securityCode) { this.securityCode = securityCode; }
  public String getLocalId() { return localId; }
  public Boolean getActive() { return active; }
  public String getReward() { return reward; }
  public void setReward(String reward) { this.reward = reward; }
}
