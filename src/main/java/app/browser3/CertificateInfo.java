/*
 * Holds seven text fields that describe a certificate and gives them value semantics. Two
 * instances are equal only when all seven fields match. hashCode folds every field into one
 * number, and toString lists the fields as subject, issuer, validFrom, validTo, sha256Fingerprint,
 * publicKey, serialNumber. The no-argument constructor puts the same placeholder literal in all
 * seven fields.
 */
package app.browser3;


import helpers.StringSteps;
import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateInfo {
    public final String issuer;
    public final String publicKey;
    public final String serialNumber;
    public final String sha256Fingerprint;
    public final String subject;
    public final String validFrom;
    public final String validTo;

    public CertificateInfo() {
        this("未知", "未知", "未知", "未知", "未知", "未知", "未知");
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns at once, before any field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateInfo)) {
            return false;
        }
        CertificateInfo certificateInfo = (CertificateInfo) other;
        // Intrinsics.areEqual treats two nulls as equal. The && chain stops at the first field
        // that differs.
        return Intrinsics.areEqual(this.subject, certificateInfo.subject) && Intrinsics.areEqual(this.issuer, certificateInfo.issuer) && Intrinsics.areEqual(this.validFrom, certificateInfo.validFrom) && Intrinsics.areEqual(this.validTo, certificateInfo.validTo) && Intrinsics.areEqual(this.sha256Fingerprint, certificateInfo.sha256Fingerprint) && Intrinsics.areEqual(this.publicKey, certificateInfo.publicKey) && Intrinsics.areEqual(this.serialNumber, certificateInfo.serialNumber);
    }

    @Override
    public final int hashCode() {
        // Starts from subject.hashCode() times 31 and folds issuer, validFrom, validTo,
        // sha256Fingerprint and publicKey in that order through HashUtil.hashString with factor
        // 31. It then adds serialNumber.hashCode(). subject and serialNumber are called directly,
        // so they must be non-null here. Every field that equals compares must stay in this chain.
        return this.serialNumber.hashCode() + HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(this.subject.hashCode() * 31, this.issuer, 31), this.validFrom, 31), this.validTo, 31), this.sha256Fingerprint, 31), this.publicKey, 31);
    }

    @Override
    public final String toString() {
        // serialNumber and the closing parenthesis are not appended here but passed to
        // StringSteps.finishString.
        return StringSteps.finishString(new StringBuilder("CertificateInfo(subject=").append(this.subject).append(", issuer=").append(this.issuer)
                .append(", validFrom=").append(this.validFrom).append(", validTo=").append(this.validTo).append(", sha256Fingerprint=")
                .append(this.sha256Fingerprint).append(", publicKey=").append(this.publicKey).append(", serialNumber="), this.serialNumber, ")");
    }

    public CertificateInfo(String subject, String issuer, String validFrom, String validTo, String sha256Fingerprint, String publicKey, String serialNumber) {
        // Only publicKey is null-checked. A null there throws before any field is assigned.
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.subject = subject;
        this.issuer = issuer;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.sha256Fingerprint = sha256Fingerprint;
        this.publicKey = publicKey;
        this.serialNumber = serialNumber;
    }
}
